/*
 * Builds a list header in code with Anko: a centred explanatory text with a share button below it.
 * createView keeps the container and the button in fields after building them.
 */
package app.friends.program;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ViewStyles;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._LinearLayout;

public final class ShareHeaderViewHolder extends BaseLayout {
    public ViewGroup layoutContainer;
    public TextView btnShare;

    public ShareHeaderViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        // A vertical LinearLayout from Anko's custom factory holds both views.
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout container = (_LinearLayout) view;
        // Full width and content height, with 16dp padding on the left and right.
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = container.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(container, DimensionsKt.dip(context, 16));
        // The wrap-width share button sits centred under the full-width text.
        container.setGravity(Gravity.CENTER);

        // One TextView factory builds both the title and the button.
        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View titleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView title = (TextView) titleView;
        ViewHelpersKt.applyBodyStyle(title);
        // Centres the text lines within the full-width title.
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        // The text comes from a string resource and is set once, when the view is built.
        title.setText(R.string.friends_list_share);
        AnkoInternals.addView(container, titleView);
        // These params replace the default ones the container assigned in addView.
        title.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View shareView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView share = (TextView) shareView;
        // The button is a TextView given the secondary button style, not a Button widget.
        ViewStyles.applySecondaryButtonStyle(share);
        // Centres the label inside the button's content-wide bounds.
        share.setGravity(Gravity.CENTER_HORIZONTAL);
        share.setText(R.string.friends_list_share_btn);
        AnkoInternals.addView(container, shareView);
        LinearLayout.LayoutParams shareParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 24dp gap separates the text from the button.
        shareParams.topMargin = DimensionsKt.dip(container.getContext(), 24);
        share.setLayoutParams(shareParams);
        btnShare = share;

        AnkoInternals.addView(ui, view);
        // The root is stored in layoutContainer and also returned.
        return this.layoutContainer = container;
    }
}
