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

import s.d.e0.g;

import t.s.i;
import t.w.c.j;

/**
 * Applies each emitted NewsItem to the collapsing header and to the detail controller.
 */
public final class NewsItemConsumer<T> implements g {
    public final CollapsingImageHeader header;
    public final NewsDetailFragment fragment;

    public NewsItemConsumer(CollapsingImageHeader collapsingImageHeader, NewsDetailFragment newsDetailFragment) {
        this.header = collapsingImageHeader;
        this.fragment = newsDetailFragment;
    }

    @Override
    public void accept(Object obj) {
        List<Image> images;
        NewsItem item = (NewsItem) obj;
        String title = item.getTitle();
        String formatDay = null;
        Timestamp time = item.getTime();
        // Without a timestamp the header gets the title with a null date.
        if (time != null) {
            Context requireContext = this.fragment.y0();
            j.d(requireContext, "requireContext()");
            formatDay = f.m.a.a.o(time, requireContext, false, null, DateStyle.DAY_WITH_YEAR_TIME, 6);
        }
        this.header.setTitle(title, formatDay);
        CollapsingImageHeader collapsingImageHeader = this.header;
        List<Image> images2 = item.getImages();
        // A null image list is replaced by i.i so the adapter is never given null.
        if (images2 == null) {
            images = i.i;
        } else {
            images = images2;
        }
        // A new adapter is set on every emission, so the pager is rebuilt for each update of the
        // item.
        collapsingImageHeader.getViewPagerImages().setAdapter(new ImagePagerAdapter(images, false, new ImageClickListener(this), 2));
        ((NewsDetailController) this.fragment.controller.getValue()).setData(item);
    }
}
