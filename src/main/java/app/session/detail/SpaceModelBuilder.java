package app.session.detail;

import android.widget.Space;

import app.epoxy.pool.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import app.epoxy.pool.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Builder for a fixed-height space, where spaceHeight is the only compared attribute.
 */
public class SpaceModelBuilder extends BaseSpaceModel implements GeneratedModel, SpaceModelApi {

    @Override
    public void E(EpoxyController controller) {
        controller.addInternal(this);
        this.F(controller);
    }

    @Override
    public EpoxyModel N(long id) {
        super.N(id);
        return this;
    }

    // Attributes
    @Override
    public SpaceModelApi setSpaceHeight(int spaceHeight) {
        // R runs before the field write, as in the other builders.
        this.R();
        this.spaceHeight = spaceHeight;
        return this;
    }

    // Life cycle callbacks
    @Override
    public void U(Space object) {
    }

    @Override
    public void f(Object object, int index) {
        // This message marks a change made during bind, while z covers changes between adding and
        // binding.
        this.V("The model was changed during the bind call.", index);
    }

    @Override
    public void z(EpoxyViewHolder holder, Object object, int index) {
        this.V("The model was changed between being added to the controller and being bound.", index);
    }

    @Override
    public SpaceModelApi withId(CharSequence charSequence) {
        this.O(charSequence);
        return this;
    }

    // Epoxy model overrides
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SpaceModelBuilder)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        } else {
            SpaceModelBuilder that = (SpaceModelBuilder)object;
            // Equal heights mean equal models, so setting the same height again does not rebind.
            return spaceHeight == that.spaceHeight;
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The raw int goes in directly: height 16 gives the parent hash times 31 five times, plus
        // 16.
        result = 31 * result + spaceHeight;
        return result;
    }

    @Override
    public String toString() {
        return "SpaceModel_{spaceHeight=" + spaceHeight
                + "}"
                + super.toString();
    }

}
