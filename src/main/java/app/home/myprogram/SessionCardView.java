/*
 * Builds a fixed-width session card in code and exposes its image, title, session info and avatar
 * views for a binder to fill. The card is a vertical stack of three parts. At the top is a 116 dp
 * header with a cropped image and a trending tag over its bottom-start corner. Below it is a title
 * exactly two lines tall, and then a lower area that takes the remaining height, holding the
 * session info and, at its bottom-end corner, the avatar stack. Most children are added to their
 * parent first and then given layout params, which replace the defaults set when they were added.
 */
package app.home.myprogram;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.session.view.AvatarStack;
import app.session.view.SessionInfoView;
import app.ui.ViewStyles;
import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;
import app.widgets.TagCardView;

import cz.skeleton.indielisboa.R;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.$$Anko$Factories$Sdk27ViewGroup;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk27PropertiesKt;

public final class SessionCardView extends BaseLayout
{
    public ImageView imgSession;
    public TextView txtTitle;

    public SessionInfoView sessionDetailView;
    public AvatarStack avatarsView;

    public SessionCardView(Context context)
    {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui)
    {
        TagCardView cardView = new TagCardView(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));

        // 240 dp wide with a height that follows the content, so every card in a horizontal list
        // has the same width.
        cardView.setLayoutParams(new ViewGroup.LayoutParams(DimensionsKt.dip(cardView.getContext(), 240), ViewGroup.LayoutParams.WRAP_CONTENT));

        ViewStyles.applyCardStyle(cardView);

        _LinearLayout linearLayout = (_LinearLayout) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(cardView), 0));

        _FrameLayout frameLayout = (_FrameLayout) $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));

        // Created inside the header frame so it can fill it, and drawn beneath the tag label,
        // which is added after it.
        imgSession = (ImageView) $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));

        // CENTER_CROP fills the 116 dp header without distortion and cuts off whichever sides
        // overflow.
        imgSession.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AnkoInternals.addView(frameLayout, imgSession);
        imgSession.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView textView = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(frameLayout), 0));

        // Tag styling: a background, a leading trending icon with a 4 dp gap, bold all-caps text
        // with 0.09 em letter spacing, and padding of 4 dp top and bottom and 6 dp at the sides.
        Sdk27PropertiesKt.setBackgroundResource(textView, R.drawable.detail_header_tag_background);
        ViewHelpersKt.drawableLeft(textView, R.drawable.ic_trending);
        textView.setCompoundDrawablePadding(DimensionsKt.dip(textView.getContext(), 4));
        ViewHelpersKt.extraSmallStyle(textView);
        CustomViewPropertiesKt.setTextColorResource(textView, R.color.textPrimary);
        textView.setTypeface(ViewHelpersKt.bold(textView));
        CustomViewPropertiesKt.setVerticalPadding(textView, DimensionsKt.dip(textView.getContext(), 4));
        CustomViewPropertiesKt.setHorizontalPadding(textView, DimensionsKt.dip(textView.getContext(), 6));
        textView.setLetterSpacing(0.09f);
        textView.setAllCaps(true);
        ViewHelpersKt.setTextFlag(textView, false);
        textView.setText(R.string.general_trending);

        AnkoInternals.addView(frameLayout, textView);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the header's bottom-start corner, 20 dp in from the left and 16 dp up from the
        // bottom.
        layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
        layoutParams.leftMargin = DimensionsKt.dip(frameLayout.getContext(), 20);
        layoutParams.bottomMargin = DimensionsKt.dip(frameLayout.getContext(), 16);
        textView.setLayoutParams(layoutParams);

        AnkoInternals.addView(linearLayout, frameLayout);
        // The header is a fixed 116 dp tall whatever the image's size.
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionsKt.dip(linearLayout.getContext(), 116)));

        TextView title = (TextView) $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));
        ViewHelpersKt.applyTitleStyle(title);
        // Always two lines tall, so a one-line name still reserves the second line and titles keep
        // the same height; longer names are cut with an ellipsis at the end.
        title.setLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(linearLayout, title);

        // 16 dp above and 16 dp at each side, with a width that wraps the text.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = DimensionsKt.dip(linearLayout.getContext(), 16);
        int titleHorizontalMargin = DimensionsKt.dip(linearLayout.getContext(), 16);
        titleParams.leftMargin = titleHorizontalMargin;
        titleParams.rightMargin = titleHorizontalMargin;
        title.setLayoutParams(titleParams);
        txtTitle = title;

        _FrameLayout detailFrameLayout = (_FrameLayout) $$Anko$Factories$Sdk27ViewGroup.INSTANCE.getFRAME_LAYOUT().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(linearLayout), 0));

        // Session info sits at the top-start of the lower area, with 12 dp above it, 16 dp at the
        // sides and 16 dp below.
        SessionInfoView detailView = ViewHelpersKt.sessionInfoView(detailFrameLayout);

        FrameLayout.LayoutParams detailParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        detailParams.topMargin = DimensionsKt.dip(detailFrameLayout.getContext(), 12);
        int detailHorizontalMargin = DimensionsKt.dip(detailFrameLayout.getContext(), 16);
        detailParams.leftMargin = detailHorizontalMargin;
        detailParams.rightMargin = detailHorizontalMargin;
        detailParams.bottomMargin = DimensionsKt.dip(detailFrameLayout.getContext(), 16);
        detailView.setLayoutParams(detailParams);
        sessionDetailView = detailView;

        AvatarStack avatars = ViewHelpersKt.avatarsView(detailFrameLayout);
        FrameLayout.LayoutParams avatarsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        avatarsParams.rightMargin = DimensionsKt.dip(detailFrameLayout.getContext(), 12);
        avatarsParams.bottomMargin = DimensionsKt.dip(detailFrameLayout.getContext(), 12);
        // The avatar stack sits at the lower area's bottom-end corner, 12 dp in from the right and
        // bottom edges.
        avatarsParams.gravity = Gravity.END | Gravity.BOTTOM;
        avatars.setLayoutParams(avatarsParams);
        avatarsView = avatars;

        AnkoInternals.addView(linearLayout, detailFrameLayout);
        // Height 0 with weight 1 makes this area take whatever height the card has left after the
        // header and the title.
        detailFrameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        AnkoInternals.addView(cardView, linearLayout);

        // The card itself is the returned root, and this call attaches it to the Anko context.
        AnkoInternals.addView(ui, cardView);

        return cardView;
    }
}
