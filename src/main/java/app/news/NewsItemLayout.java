package app.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.ui.helpers.ViewHelpersKt;
import app.ui.layouts.BaseLayout;

import cz.skeleton.indielisboa.R;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.$$Anko$Factories$CustomViews;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * One news card as a vertical column: title, subtitle, image, a 24 dp spacer, a body of at most
 * five lines and a hidden "show full" link.
 */
public final class NewsItemLayout extends BaseLayout {
    public ViewGroup rootLayout;

    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public TextView descriptionView;
    public TextView showFullButton;
    public View spacer;

    public NewsItemLayout(Context context) {
        super(context);
    }

    @Override
    public View createView(AnkoContext<? extends Context> ui) {
        LinearLayout root = (LinearLayout) $$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(ui), 0));
        LinearLayout root2 = root;
        root2.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        Context context = root2.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(root2, DimensionsKt.dip(context, 16));
        // A borderless ripple gives touch feedback on the whole card.
        root2.setBackground(ViewHelpersKt.attrDrawable(root2, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        Function1<Context, TextView> factory2 = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        TextView title = factory2.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root2), 0));
        TextView textView = title;
        ViewHelpersKt.applyTitleStyle(textView);
        AnkoInternals.addView(root2, title);
        TextView textView2 = (TextView) title;
        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        Context context2 = root2.getContext();
        // 4 dp gap between title and subtitle.
        lp.bottomMargin = DimensionsKt.dip(context2, 4);
        textView2.setLayoutParams(lp);
        this.titleView = textView2;
        TextView subtitle = factory2.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root2), 0));
        ViewHelpersKt.applySmallStyle(subtitle);
        AnkoInternals.addView(root2, subtitle);
        TextView textView3 = (TextView) subtitle;
        textView3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.subtitleView = textView3;
        ImageView newsImage = (ImageView) $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root2), 0));
        AnkoInternals.addView(root2, newsImage);
        ImageView imageView2 = (ImageView) newsImage;
        ViewGroup.MarginLayoutParams lp2 = new LinearLayout.LayoutParams(-1, -2);
        Context context3 = root2.getContext();
        // The same 15 dp goes above and below the image.
        int margin = DimensionsKt.dip(context3, 15);
        lp2.topMargin = margin;
        lp2.bottomMargin = margin;
        imageView2.setLayoutParams(lp2);
        this.imageView = imageView2;
        Space spacer2 = (Space) $$Anko$Factories$Sdk27View.INSTANCE.getSPACE().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root2), 0));
        AnkoInternals.addView(root2, spacer2);
        View view = spacer2;
        Context context4 = root2.getContext();
        view.setLayoutParams(new LinearLayout.LayoutParams(-2, DimensionsKt.dip(context4, 24)));
        this.spacer = view;
        TextView news = factory2.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root2), 0));
        TextView textView4 = news;
        ViewHelpersKt.applyBodyStyle(textView4);
        // Long bodies are cut to five lines and end with an ellipsis.
        textView4.setMaxLines(5);
        textView4.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(root2, news);
        TextView textView5 = (TextView) news;
        textView5.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        this.descriptionView = textView5;
        TextView showFull = factory2.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root2), 0));
        TextView textView6 = showFull;
        // Starts hidden, so the link only appears once code elsewhere makes it visible.
        ViewHelpersKt.setVisible(textView6, false);
        ViewHelpersKt.applyLinkStyle(textView6);
        CustomViewPropertiesKt.setTextColorResource(textView6, R.color.secondary);
        textView6.setText(R.string.news_show_full);
        AnkoInternals.addView(root2, showFull);
        TextView textView7 = (TextView) showFull;
        ViewGroup.MarginLayoutParams lp3 = new LinearLayout.LayoutParams(-1, -2);
        Context context5 = root2.getContext();
        lp3.topMargin = DimensionsKt.dip(context5, 8);
        textView7.setLayoutParams(lp3);
        this.showFullButton = textView7;
        AnkoInternals.addView(ui, root);
        this.rootLayout = root2;
        return root2;
    }
}
