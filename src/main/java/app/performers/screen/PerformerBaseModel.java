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

import t.c0.a;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t.w.c.j;

/**
 * Binds a Performer to a PerformerViewHolder; both performer and onPerformerClick must be set
 * before bind runs.
 */
public class PerformerBaseModel extends ViewBindingModel {
    public Performer performer;
    public Function1<? super Performer, Unit> onPerformerClick;

    @Override
    public void bindLayout(BaseLayout holder) {
        PerformerViewHolder performerView = (PerformerViewHolder) holder;

        TextView textView = performerView.nameText;
        // Each unset view or missing performer fails fast through j.m instead of binding partial
        // data.
        if (textView == null) {
            j.m("txtName");
            throw null;
        }
        Performer performerForName = this.performer;
        if (performerForName == null) {
            j.m("performer");
            throw null;
        }
        textView.setText(performerForName.getName());

        TextView textView2 = performerView.titleText;
        if (textView2 == null) {
            j.m("txtTitle");
            throw null;
        }
        Performer performerForTitleCheck = this.performer;
        if (performerForTitleCheck == null) {
            j.m("performer");
            throw null;
        }
        String title = performerForTitleCheck.getTitle();
        // The title is hidden when it is null or blank according to a.o; setText still runs
        // afterwards.
        ViewHelpersKt.setVisible(textView2, title != null && !a.o(title));

        TextView textView3 = performerView.titleText;
        if (textView3 == null) {
            j.m("txtTitle");
            throw null;
        }
        Performer performerForTitle = this.performer;
        if (performerForTitle == null) {
            j.m("performer");
            throw null;
        }
        textView3.setText(performerForTitle.getTitle());

        // The whole card is the click target and clicks are throttled; the action is created with
        // this model.
        ViewHelpersKt.onThrottledClick(performerView.getRootView(), 200L, new PerformerClickAction(this));

        ImageView imageView = performerView.avatarImage;
        if (imageView == null) {
            j.m("imgAvatar");
            throw null;
        }
        Performer performerForImages = this.performer;
        if (performerForImages == null) {
            j.m("performer");
            throw null;
        }
        List<Image> images = performerForImages.getImages();
        // Only the image chosen from the list by t.s.f_2.l is loaded; a null list passes null.
        ViewHelpersKt.loadImage(imageView, images != null ? t.s.f_2.l(images) : null, true, true, null, false);

        Performer performerForTags = this.performer;
        if (performerForTags == null) {
            j.m("performer");
            throw null;
        }
        Iterable tags = performerForTags.getTags();

        LinearLayout linearLayout = performerView.tagsLayout;
        if (linearLayout == null) {
            j.m("layoutTags");
            throw null;
        }
        // The tag container is cleared first, because recycled holders would otherwise keep the
        // previous performer's tags.
        linearLayout.removeAllViews();
        Iterable iterable = tags;
        if (iterable != null) {
            for (Object obj : iterable) {
                TextView view = (TextView) m.a.a.c.i_3.invoke(m.a.a.a.a.d(m.a.a.a.a.b(linearLayout), 0));
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
                Context context = view.getContext();
                j.b(context, "context");
                // Each tag gets 2dp side margins and 4dp padding, so neighbouring tags are 4dp
                // apart.
                int margin = s.d.i0.a.B(context, 2);
                layoutParams.leftMargin = margin;
                layoutParams.rightMargin = margin;
                view.setLayoutParams(layoutParams);
                ViewHelpersKt.applySmallStyle(view);
                view.setMaxLines(1);
                Drawable drawable = ViewHelpersKt.getDrawable(view, R.drawable.tag_background);
                if (drawable != null) {
                    // An alpha of 25 out of 255 leaves the background at roughly 10% opacity, a
                    // faint tint behind the text.
                    drawable.setAlpha(25);
                }
                view.setBackground(drawable);
                Context context2 = view.getContext();
                j.b(context2, "context");
                int dp = s.d.i0.a.B(context2, 4);
                view.setPadding(dp, dp, dp, dp);
                // Every tag element is cast to String; any other type throws here.
                view.setText((String) obj);
                m.a.a.a.a.a(linearLayout, view);
            }
        }
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        Context context = parent.getContext();
        j.d(context, "parent.context");
        return new PerformerViewHolder(context);
    }
}
