/*
 * Builds one news row as a vertical LinearLayout with Anko factories: title, subtitle, image, a
 * fixed spacer, a description cut to five lines and a hidden show-full link, stacked in that
 * order. Each child is created with the root's context, added to the root, then given LinearLayout
 * params. The views are kept in public fields so binding code can fill them. Those fields stay
 * null until createView runs, which BaseLayout triggers on the first getRootView call.
 */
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
        // Full width and wrap-content height, so the row grows with its text and image.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Context context = root.getContext();
        CustomViewPropertiesKt.setHorizontalPadding(root, DimensionsKt.dip(context, 16));
        // Resolves the theme's selectableItemBackgroundBorderless attribute so the whole row shows
        // touch feedback when pressed.
        root.setBackground(ViewHelpersKt.attrDrawable(root, com.facebook.stetho.R.attr.selectableItemBackgroundBorderless));
        // One factory serves all four text views; each invoke returns a new TextView.
        Function1<Context, TextView> textFactory = $$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW();
        TextView title = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        ViewHelpersKt.applyTitleStyle(title);
        AnkoInternals.addView(root, title);
        // The params must be LinearLayout ones because the parent is the LinearLayout; dip turns
        // 4dp into pixels, e.g. 8 px at density 2.0.
        ViewGroup.MarginLayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context titleContext = root.getContext();
        titleParams.bottomMargin = DimensionsKt.dip(titleContext, 4);
        title.setLayoutParams(titleParams);
        this.titleView = title;
        TextView subtitle = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        ViewHelpersKt.applySmallStyle(subtitle);
        AnkoInternals.addView(root, subtitle);
        subtitle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.subtitleView = subtitle;
        ImageView newsImage = (ImageView) $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        AnkoInternals.addView(root, newsImage);
        ViewGroup.MarginLayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context imageContext = root.getContext();
        // The same 15dp value is used above and below the image, so at density 2.0 the image gets
        // 30 px on each side.
        int margin = DimensionsKt.dip(imageContext, 15);
        imageParams.topMargin = margin;
        imageParams.bottomMargin = margin;
        newsImage.setLayoutParams(imageParams);
        this.imageView = newsImage;
        Space spacerView = (Space) $$Anko$Factories$Sdk27View.INSTANCE.getSPACE().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        AnkoInternals.addView(root, spacerView);
        Context spacerContext = root.getContext();
        // A fixed 24dp gap between the image block and the description, whatever the content.
        spacerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DimensionsKt.dip(spacerContext, 24)));
        this.spacer = spacerView;
        TextView news = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        ViewHelpersKt.applyBodyStyle(news);
        // Long text stops at five lines and ends with an ellipsis.
        news.setMaxLines(5);
        news.setEllipsize(TextUtils.TruncateAt.END);
        AnkoInternals.addView(root, news);
        news.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.descriptionView = news;
        TextView showFull = textFactory.invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(root), 0));
        // Hidden at build time; the code that binds the row decides whether to show it.
        ViewHelpersKt.setVisible(showFull, false);
        ViewHelpersKt.applyLinkStyle(showFull);
        CustomViewPropertiesKt.setTextColorResource(showFull, R.color.secondary);
        showFull.setText(R.string.news_show_full);
        AnkoInternals.addView(root, showFull);
        ViewGroup.MarginLayoutParams showFullParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        Context showFullContext = root.getContext();
        showFullParams.topMargin = DimensionsKt.dip(showFullContext, 8);
        showFull.setLayoutParams(showFullParams);
        this.showFullButton = showFull;
        // The finished row is attached to the Anko context last, after all its children are in
        // place.
        AnkoInternals.addView(ui, root);
        this.rootLayout = root;
        return root;
    }
}
