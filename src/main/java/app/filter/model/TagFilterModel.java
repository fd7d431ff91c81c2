package app.filter.model;

import android.view.View;

import f.b.a.n;
import f.b.a.s_2;
import f.b.a.x_2;
import f.b.a.y_2;

import app.util.ContextUtils;
import t.w.b.l;

/**
 * Model for one performer tag in the filter list. Equality and hash cover the tag, the click
 * listener and the remove-button flag on top of the base model, so changing any of them makes the
 * model count as changed.
 */
public class TagFilterModel extends PerformerTagItem implements y_2, TagFilterModelBuilder {
    @Override
    public void E(n controller) {
        // The model is added to the controller before F runs with it.
        controller.addInternal(this);
        F(controller);
    }

    @Override
    public s_2 N(long id) {
        super.N(id);
        return this;
    }

    @Override
    public void U(Object obj) {
        View view = (View) obj;
    }

    @Override
    public TagFilterModelBuilder description(CharSequence charSequence) {
        O(charSequence);
        return this;
    }

    @Override
    public TagFilterModelBuilder performerTag(PerformerTag performerTag2) {
        // R() runs before each field write, so every builder setter goes through the same check
        // first.
        R();
        this.performerTag = performerTag2;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TagFilterModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TagFilterModel tagFilterModel = (TagFilterModel) obj;
        PerformerTag performerTag2 = this.performerTag;
        // Null-safe comparison: two models with no tag are equal here, and a null tag never equals
        // a non-null one.
        if (performerTag2 == null ? tagFilterModel.performerTag != null : !performerTag2.equals(tagFilterModel.performerTag)) {
            return false;
        }
        if (this.clickListener == null ? tagFilterModel.clickListener != null : !this.clickListener.equals(tagFilterModel.clickListener)) {
            return false;
        }
        if (showRemoveButton == tagFilterModel.showRemoveButton) {
            return true;
        }
        return false;
    }

    @Override
    public void f(Object obj, int position) {
        View view = (View) obj;
        // Passes the message and position to V after binding; the view cast is not otherwise used.
        V("The model was changed during the bind call.", position);
    }

    @Override
    public int hashCode() {
        // Keeps the same fields as equals so equal models hash alike; the four "+ 0" terms add
        // nothing beyond extra multiplications by 31.
        return ((((((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + (this.performerTag != null ? this.performerTag.hashCode() : 0)) * 31 + (this.clickListener != null ? this.clickListener.hashCode() : 0)) * 31 + (showRemoveButton ? 1 : 0);
    }

    @Override
    public TagFilterModelBuilder showRemoveButton(boolean show) {
        R();
        this.showRemoveButton = show;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = ContextUtils.newStringBuilder("TagFilterModel_{performerTag=");
        builder.append(this.performerTag);
        builder.append(", showRemoveButton=");
        builder.append(showRemoveButton);
        builder.append("}");
        // The base model's text is appended after the closing brace, outside the braces.
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public void z(x_2 holder, Object obj, int position) {
        View view = (View) obj;
        V("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public TagFilterModelBuilder clickListener(l listener) {
        R();
        this.clickListener = listener;
        return this;
    }
}
