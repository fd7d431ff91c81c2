/*
 * Receives each news item emitted for the detail screen and pushes it to the UI: the header gets
 * the title and a formatted date, its image pager gets a new adapter over the item's images, and
 * the fragment's controller gets the whole item as data. It keeps the header and fragment for as
 * long as the subscription lives, and since it calls requireContext it must only run while the
 * fragment is attached.
 */
package app.news.detail;

import android.content.Context;

import com.google.firebase.Timestamp;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.screens.news.detail.NewsDetailController;

import app.ui.header.CollapsingImageHeader;
import app.ui.header.ImagePagerAdapter;
import app.ui.DateStyle;

import java.util.List;

import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Consumer;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZoneId;

public final class NewsItemConsumer implements Consumer {
    public final CollapsingImageHeader header;
    public final NewsDetailFragment fragment;

    public NewsItemConsumer(CollapsingImageHeader collapsingImageHeader, NewsDetailFragment newsDetailFragment) {
        this.header = collapsingImageHeader;
        this.fragment = newsDetailFragment;
    }

    @Override
    public void accept(Object obj) {
        List<Image> images;
        // The cast throws ClassCastException if the stream emits anything other than a NewsItem.
        NewsItem item = (NewsItem) obj;
        String title = item.getTitle();
        String formatDay = null;
        Timestamp time = item.getTime();
        if (time != null) {
            // Only reached when there is a time; requireContext throws if the fragment is
            // detached.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            formatDay = ViewHelpersKt.formatDay(time, requireContext, false, ZoneId.systemDefault(), DateStyle.DAY_WITH_YEAR_TIME);
        }
        // The date is null when the item has no time.
        this.header.setTitle(title, formatDay);
        CollapsingImageHeader collapsingImageHeader = this.header;
        List<Image> itemImages = item.getImages();
        // A null image list is replaced by EmptyList so the adapter is never given null.
        if (itemImages == null) {
            images = EmptyList.INSTANCE;
        } else {
            images = itemImages;
        }
        // A new adapter is built on every emission, so each update resets the pager to the current
        // images.
        collapsingImageHeader.getViewPagerImages().setAdapter(new ImagePagerAdapter(images, false, new ImageClickListener(this), 2));
        ((NewsDetailController) this.fragment.controller.getValue()).setData(item);
    }
}
