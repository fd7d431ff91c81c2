/*
 * Settings text row model for an Epoxy controller. It adds validation hooks around adding and
 * binding the model. It also defines equality, hashing and text output using the base model's text
 * resource and click listener. Epoxy compares models with equals and hashCode when it diffs them,
 * so these two methods must stay consistent with each other.
 */
package app.settings;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SettingsTextModel extends BaseSettingsTextModel implements GeneratedModel
{

    @Override
    public void addTo(EpoxyController modelCollector)
    {
        // The model is registered with the collector before addWithDebugValidation runs on it.
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    /**
     * Sets the id on the base model and returns this same model, so calls can be chained.
     */
    @Override
    public EpoxyModel id(long id)
    {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(Object object)
    {
    }

    /**
     * Two models match only when all of these hold: both are SettingsTextModel, the base equality
     * holds, the text resources are equal or both null, and both either have or lack a click
     * listener.
     */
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
        if(textRes != null ? !textRes.equals(that.textRes) : that.textRes != null)
        {
            return false;
        }
        // only the presence of a click listener takes part in equality
        return (clickListener == null) == (that.clickListener == null);
    }

    /**
     * Runs after a bind and checks the model's state against its state when it was added; it fails
     * with the given message if binding changed the model.
     */
    @Override
    public void handlePostBind(Object object, int position)
    {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Each of the four zero steps only multiplies by 31, so the result is super.hashCode() times
     * 31^6, plus the textRes hash times 31, plus 1 when a listener is set. As in equals, the
     * listener counts only as set or unset.
     */
    @Override
    public int hashCode()
    {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (textRes != null ? textRes.hashCode() : 0);
        result = 31 * result + (clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append("SettingsTextModel_{textRes=").append(textRes).append("}").append(super.toString()).toString();
    }

    /**
     * Runs before a bind and applies the same check as handlePostBind, which catches changes made
     * between addTo and binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position)
    {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
