/*
 * Renders a list of tag strings as small pill-shaped labels inside a FlexboxLayout. createLayout
 * supplies a TagsLayout. Each time the model is bound, bindLayout rebuilds every label from the
 * tags field and styles each one the same way.
 */
package app.session.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import com.google.android.flexbox.FlexboxLayout;

import cz.skeleton.indielisboa.R;

import java.util.List;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public class BaseTagsModel extends ViewBindingModel {
    /**
     * Must be non-null when bindLayout runs, because the loop dereferences it; an empty list
     * leaves the flexbox with no children.
     */
    public List<String> tags;

    @Override public BaseLayout createLayout(ViewGroup viewGroup) {
        Context context = viewGroup.getContext();
        return new TagsLayout(context);
    }

    @Override
    public void bindLayout(BaseLayout baseLayout) {
      TagsLayout layout = (TagsLayout) baseLayout;
      FlexboxLayout flexboxLayout = layout.flexbox;

      // Clearing first matters because a recycled layout still holds the previous model's labels,
      // and without it the new labels would be appended after them.
      flexboxLayout.removeAllViews();
      for (String tag : tags) {
        TextView view = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(flexboxLayout), 0));

        ViewHelpersKt.applySmallStyle(view);
        ViewGroup.MarginLayoutParams localLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        Context context = view.getContext();
        // dip converts density-independent pixels to pixels, so at a screen density of 2.0 this
        // gives 8 px.
        int spacing = DimensionsKt.dip(context, 4);
        localLayoutParams.leftMargin = spacing;
        localLayoutParams.rightMargin = spacing;

        context = view.getContext();
        localLayoutParams.bottomMargin = DimensionsKt.dip(context, 8);
        view.setLayoutParams(localLayoutParams);

        context = view.getContext();

        spacing = DimensionsKt.dip(context, 4);
        view.setPadding(spacing, spacing, spacing, spacing);
        view.setBackgroundResource(R.drawable.detail_tag_background);

        Drawable drawable = view.getBackground();

        // Drawable alpha runs from 0 to 255, so 25 draws the tag background at roughly 10%
        // opacity.
        drawable.setAlpha(25);

        // One line at most, so a long tag cannot grow its pill vertically.
        view.setMaxLines(1);
        view.setText(tag);
        AnkoInternals.addView(flexboxLayout, view);
      }
    }
}
