package app.friends.program;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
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

/**
 * Header shown above the list with an explanatory text and a share button; btnShare is exposed for
 * the click handler.
 */
public final class ShareHeaderViewHolder extends BaseLayout {
    public ViewGroup layoutContainer;
    public TextView btnShare;

    public ShareHeaderViewHolder(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        View view = $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        _LinearLayout container = (_LinearLayout) view;
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = container.getContext();
        // 16dp padding around the container, converted for the display density.
        CustomViewPropertiesKt.setHorizontalPadding(container, DimensionsKt.dip(context, 16));
        // 17 is Gravity.CENTER, so the wrap-width share button sits centred under the full-width
        // text.
        container.setGravity(17);

        Function1<Context, TextView> textViewFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        View titleView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView title = (TextView) titleView;
        ViewHelpersKt.applyBodyStyle(title);
        // 1 is Gravity.CENTER_HORIZONTAL, centring the text lines within the full-width title.
        title.setGravity(1);
        title.setText(R.string.friends_list_share);
        AnkoInternals.addView(container, titleView);
        ((TextView) titleView).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        View shareView = textViewFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(container), 0));
        TextView share = (TextView) shareView;
        ViewStyles.applySecondaryButtonStyle(share);
        share.setGravity(1);
        share.setText(R.string.friends_list_share_btn);
        AnkoInternals.addView(container, shareView);
        TextView shareButton = (TextView) shareView;
        LinearLayout.LayoutParams shareParams = new LinearLayout.LayoutParams(-2, -2);
        // 24dp gap separates the button from the explanatory text.
        shareParams.topMargin = DimensionsKt.dip(container.getContext(), 24);
        shareButton.setLayoutParams(shareParams);
        btnShare = shareButton;

        AnkoInternals.addView(ui, view);
        // The container is kept in layoutContainer as well as returned.
        return this.layoutContainer = (LinearLayout) view;
    }
}
