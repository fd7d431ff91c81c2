package app.settings;

import android.view.View;

import f.b.a.n;
import f.b.a.s_2;
import f.b.a.x_2;
import f.b.a.y_2;

/**
 * Model for a settings text row; equality and hash cover the text resource and whether a click
 * listener is set, so swapping one listener for another counts as no change.
 */
public class SettingsTextModel extends BaseSettingsTextModel implements y_2
{

    @Override
    public void E(n modelCollector)
    {
        // The model is registered with the collector before F runs on it.
        modelCollector.addInternal(this);
        F(modelCollector);
    }

    @Override
    public s_2 N(long id)
    {
        // Returns this so the call can be chained on the concrete model type.
        super.N(id);
        return this;
    }

    @Override
    public void U(Object object)
    {
        View view = (View)object;
    }

    @Override
    public boolean equals(Object o)
    {
        if(o == this)
        {
            return true;
        }
        if(!(o instanceof SettingsTextModel) || !super.equals(o))
        {
            return false;
        }
        SettingsTextModel that = (SettingsTextModel)o;
        // Two null text resources compare equal; one null and one set do not.
        if(textRes != null ? !textRes.equals(that.textRes) : that.textRes != null)
        {
            return false;
        }
        // only the presence of a click listener takes part in equality
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public void f(Object object, int position)
    {
        View view = (View)object;
        // Passes the position along with the message for a model changed during binding.
        V("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        // The four zero terms still multiply by 31, so the result depends on their count as well
        // as the fields.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (textRes != null ? textRes.hashCode() : 0);
        // Mirrors equals: only listener presence (0 or 1) enters the hash, never the listener
        // itself.
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("SettingsTextModel_{textRes=").append(textRes).append("}").append(super.toString()).toString();
    }

    @Override
    public void z(x_2 holder, Object object, int position)
    {
        View view = (View)object;
        V("The model was changed between being added to the controller and being bound.", position);
    }
}
