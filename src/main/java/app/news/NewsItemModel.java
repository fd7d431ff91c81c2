/*
 * Binds one news item into a NewsItemLayout row: optional vertical padding, title, a formatted
 * date subtitle, the first image or a spacer in its place, and the body text. A one-shot pre-draw
 * action is given the show-full button, this model and the layout, and a throttled click on the
 * row runs ItemClickAction. The three public fields are set before binding, and newsItem must be
 * non-null because bindLayout reads it without a check.
 */
package app.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.NewsItem;

import app.epoxy.ViewBindingModel;
import app.ui.layouts.BaseLayout;
import app.ui.DateStyle;

import java.util.List;

import androidx.core.view.OneShotPreDrawListener;

import app.ui.helpers.ViewHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.ZoneId;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public class NewsItemModel extends ViewBindingModel {
    public boolean useVerticalPadding;
    public NewsItem newsItem;
    public Function1<? super NewsItem, Unit> clickListener;

    @Override
    public void bindLayout(BaseLayout baseLayout) {
        NewsItemLayout layout = (NewsItemLayout) baseLayout;
        View rootLayout = layout.rootLayout;
        int paddingTop;
        if (useVerticalPadding) {
            // 24dp converted to pixels for this context's density, e.g. 72px at a density of 3.
            paddingTop = DimensionsKt.dip(rootLayout.getContext(), 24);
        } else {
            paddingTop = 0;
        }
        // Applied on every bind, so a recycled row that had padding loses it when the flag is
        // false.
        CustomViewPropertiesKt.setVerticalPadding(rootLayout, paddingTop);
        layout.titleView.setText(newsItem.getTitle());
        Timestamp time = newsItem.getTime();
        String date;
        if (time != null) {
            // Formatted in the device's current zone; with no time, the null text leaves the
            // subtitle empty.
            date = ViewHelpersKt.formatDay(time, layout.subtitleView.getContext(), false, ZoneId.systemDefault(), DateStyle.DAY_WITH_YEAR_TIME);
        } else {
            date = null;
        }
        layout.subtitleView.setText(date);

        List<Image> images = newsItem.getImages();
        // Only the first image is shown; a null list and an empty list both give null here.
        Image image = images != null ? CollectionsKt.firstOrNull(images) : null;

        // The spacer takes the thumbnail's place when the item has no image
        ViewHelpersKt.setVisible(layout.spacer, image == null);
        ViewHelpersKt.setVisible(layout.imageView, image != null);
        ViewHelpersKt.loadImage(layout.imageView, image, false, true, null, false);

        layout.descriptionView.setText(newsItem.getBody());

        TextView txtShowFull = layout.showFullButton;
        // Registered on every bind; the listener removes itself after it runs once.
        OneShotPreDrawListener.add(txtShowFull, new ShowFullPreDrawAction(txtShowFull, this, layout));
        ViewHelpersKt.onThrottledClick(layout.getRootView(), 200L, new ItemClickAction(this));
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        // A new layout per view holder; bindLayout casts it back to NewsItemLayout, so the two
        // must change together.
        return new NewsItemLayout(parent.getContext());
    }
}
