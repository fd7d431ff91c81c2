package markeritem;

import android.view.View;

import cz.alrenex.a4e.model.MarkerData;

import app.epoxy.pool.n;
import app.epoxy.pool.s_2;
import app.epoxy.pool.x_2;
import app.epoxy.pool.y_2;

import t.w.b.l;

public class MapMarkerModel extends MarkerItemModel implements y_2, MapMarkerModelBuilder {

    @Override
    public void E(n controller) {
        // Adds itself to the controller first, then calls F with the same controller.
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public s_2 N(long id) {
        super.N(id);
        return this;
    }

    @Override
    public void U(Object view) {
        View view1 = (View) view;
    }

    @Override
    public MapMarkerModelBuilder id(CharSequence key) {
        super.O(key);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapMarkerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MapMarkerModel that = (MapMarkerModel) o;

        if (marker != null ? !marker.equals(that.marker) : that.marker != null) {
            return false;
        }
        // Only whether a listener is set is compared. A fresh listener passed on each build does
        // not make the model unequal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each zero term still multiplies the running result by 31 without mixing in a value.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (marker != null ? marker.hashCode() : 0);
        // Matches equals: the listener contributes only 1 or 0, never its own hash.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MapMarkerModel_{"
                + "marker=" + marker
                + "}"
                + super.toString();
    }

    @Override
    public void f(Object view, int position) {
        View view1 = (View) view;
        // Per its message, this path is reached when the model was changed during the bind call.
        V("The model was changed during the bind call.", position);
    }

    @Override
    public void z(x_2 holder, Object view, int position) {
        View view1 = (View) view;
        // Per its message, this path is reached when the model changed between being added to the
        // controller and being bound.
        V("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public MapMarkerModelBuilder marker(MarkerData marker) {
        // Every setter calls R() before changing its field.
        R();
        this.marker = marker;
        return this;
    }

    @Override
    public MapMarkerModelBuilder clickListener(l clickListener) {
        R();
        this.clickListener = clickListener;
        return this;
    }

}
