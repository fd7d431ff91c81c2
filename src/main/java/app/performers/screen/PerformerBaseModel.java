/*
 * Binds one performer to a card row in an Epoxy list: createLayout builds a PerformerViewHolder
 * from the parent's context, and bindLayout fills its name, title, avatar and tag views from the
 * performer field. The performer must be assigned before binding; bindLayout reads it again before
 * each group of views and throws if it is null, as it does for any holder view left unset. Tags
 * are rebuilt as new TextViews on every bind, and a throttled click action built from this model
 * is attached to the holder.
 */
package app.performers.screen;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.epoxy.ViewBindingModel;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.Performer;
import cz.skeleton.indielisboa.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PerformerBaseModel extends ViewBindingModel {
    /**
     * Supplies every value that bindLayout shows; PerformerModel compares it with equals when
     * deciding whether two models match.
     */
    public Performer performer;
    /**
     * Takes a Performer and returns Unit; PerformerModel's equals and hashCode look only at
     * whether it is null.
     */
    public Function1<? super Performer, Unit> onPerformerClick;

    @Override
    public void bindLayout(BaseLayout holder) {
        // The cast assumes the holder came from createLayout; any other BaseLayout throws
        // ClassCastException here.
        PerformerViewHolder performerView = (PerformerViewHolder) holder;

        TextView nameView = performerView.nameText;
        // Each unset view or missing performer fails fast through Intrinsics.throwUninitializedPropertyAccessException instead of binding partial
        // data.
        if (nameView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtName");
            throw null;
        }
        Performer performerForName = this.performer;
        if (performerForName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performer");
            throw null;
        }
        nameView.setText(performerForName.getName());

        TextView titleViewForCheck = performerView.titleText;
        if (titleViewForCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        Performer performerForTitleCheck = this.performer;
        if (performerForTitleCheck == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performer");
            throw null;
        }
        String title = performerForTitleCheck.getTitle();
        // The title is hidden when it is null or blank according to StringsKt.isBlank; setText still runs
        // afterwards.
        ViewHelpersKt.setVisible(titleViewForCheck, title != null && !StringsKt.isBlank(title));

        TextView titleView = performerView.titleText;
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtTitle");
            throw null;
        }
        Performer performerForTitle = this.performer;
        if (performerForTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performer");
            throw null;
        }
        // A hidden title still gets its text here, so a null title leaves the hidden view with
        // empty text.
        titleView.setText(performerForTitle.getTitle());

        // Registers a PerformerClickAction that holds this model, through onThrottledClick with
        // 200L as its throttle argument.
        ViewHelpersKt.onThrottledClick(performerView.getRootView(), 200L, new PerformerClickAction(this));

        ImageView imageView = performerView.avatarImage;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imgAvatar");
            throw null;
        }
        Performer performerForImages = this.performer;
        if (performerForImages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performer");
            throw null;
        }
        List<Image> images = performerForImages.getImages();
        // Only the image chosen from the list by CollectionsKt.firstOrNull is loaded; a null list passes null.
        ViewHelpersKt.loadImage(imageView, images != null ? CollectionsKt.firstOrNull(images) : null, true, true, null, false);

        Performer performerForTags = this.performer;
        if (performerForTags == null) {
            Intrinsics.throwUninitializedPropertyAccessException("performer");
            throw null;
        }
        // A null tag list leaves the strip empty after the clear below; each element is later cast
        // to String, so a tag of any other type throws ClassCastException.
        Iterable tags = performerForTags.getTags();

        LinearLayout linearLayout = performerView.tagsLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutTags");
            throw null;
        }
        // A holder can be bound again, so old tag views are dropped first; without this, each bind
        // would append another set of tags.
        linearLayout.removeAllViews();
        if (tags != null) {
            for (Object tag : tags) {
                TextView view = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // dip turns dp into pixels for the screen density; for example, 2 dp on a
                // density-2.0 screen gives a 4 px margin on each side of the tag.
                int margin = DimensionsKt.dip(context, 2);
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
                view.setLayoutParams(layoutParams);
                ViewHelpersKt.applySmallStyle(view);
                view.setMaxLines(1);
                Drawable drawable = ViewHelpersKt.getDrawable(view, R.drawable.tag_background);
                if (drawable != null) {
                    // Alpha 25 on the 0 to 255 scale leaves the tag background at about 10 percent
                    // opacity; a missing drawable skips this and clears the background.
                    drawable.setAlpha(25);
                }
                view.setBackground(drawable);
                Context paddingContext = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull(paddingContext, "context");
                int dp = DimensionsKt.dip(paddingContext, 4);
                view.setPadding(dp, dp, dp, dp);
                view.setText((String) tag);
                AnkoInternals.addView(linearLayout, view);
            }
        }
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        // Each call creates a new holder, and bindLayout later reads the views that the holder's
        // createView assigns.
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new PerformerViewHolder(context);
    }
}
