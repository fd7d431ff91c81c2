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

import q.i.j.p_2;

import t.q_2;
import t.w.b.l;

/**
 * Binds one news item into a NewsItemLayout. bind casts its argument, so createLayout must keep
 * returning a NewsItemLayout.
 */
public class NewsItemModel extends ViewBindingModel {
    public boolean useVerticalPadding;
    public NewsItem newsItem;
    public l<? super NewsItem, q_2> clickListener;

    @Override
    public void bind(BaseLayout baseLayout) {
        NewsItemLayout layout = (NewsItemLayout) baseLayout;
        View rootLayout = layout.rootLayout;
        int paddingTop;
        if (useVerticalPadding) {
            paddingTop = s.d.i0.a.B(rootLayout.getContext(), 24);
        } else {
            paddingTop = 0;
        }
        s.d.i0.a.O0(rootLayout, paddingTop);
        layout.txtTitle.setText(newsItem.getTitle());
        Timestamp time = newsItem.getTime();
        String date;
        // With no timestamp the date text is set to null, so a reused view never keeps an earlier
        // item's date.
        if (time != null) {
            date = f.m.a.a.o(time, layout.txtDate.getContext(), false, null, DateStyle.DAY_WITH_YEAR_TIME, 6);
        } else {
            date = null;
        }
        layout.txtDate.setText(date);

        List<Image> images = newsItem.getImages();
        // A null image list counts as no image, which shows the spacer and hides the thumbnail.
        Image image = images != null ? t.s.f_2.l(images) : null;

        // The spacer takes the thumbnail's place when the item has no image
        ViewHelpersKt.visible(layout.noImageSpace, image == null);
        ViewHelpersKt.visible(layout.imgThumbnail, image != null);
        ViewHelpersKt.loadImage(layout.imgThumbnail, image, false, true, null, false);

        layout.txtBody.setText(newsItem.getBody());

        TextView txtShowFull = layout.txtShowFull;
        p_2.a(txtShowFull, new ShowFullPreDrawAction(txtShowFull, this, layout));
        ViewHelpersKt.onThrottledClick(layout.getRoot(), 200L, new ItemClickAction(this));
    }

    @Override
    public BaseLayout createLayout(ViewGroup parent) {
        return new NewsItemLayout(parent.getContext());
    }
}
