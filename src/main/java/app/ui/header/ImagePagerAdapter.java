/*
 * Feeds a ViewPager with one full-size, center-cropped ImageView per Image, or a single
 * placeholder page when the list is empty and showPlaceholder is set. Pages are created in
 * instantiateItem, identified by the view object itself, and removed in destroyItem. Clicks on
 * real images report the page position and the whole list to onImageClickListener.
 */
package app.ui.header;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cz.alrenex.a4e.model.Image;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.helpers.ViewHelpersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.$$Anko$Factories$Sdk27View;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ImagePagerAdapter extends PagerAdapter {
    public final List<Image> images;
    public final boolean showPlaceholder;
    public final Function2<Integer, List<Image>, Unit> onImageClickListener;

    public ImagePagerAdapter(List images, boolean showPlaceholder, Function2 onImageClickListener, int mask) {
        // Mask bit 1 uses an empty list for images; bit 2 forces the placeholder on.
        images = (mask & 1) != 0 ? CollectionsKt.emptyList() : images;
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(onImageClickListener, "onImageClickListener");
        // Mask 3 sets both bits: images becomes empty and showPlaceholder true, so getCount
        // returns 1.
        showPlaceholder = (mask & 2) != 0 ? true : showPlaceholder;
        this.images = images;
        this.showPlaceholder = showPlaceholder;
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        View view = $$Anko$Factories$Sdk27View.INSTANCE.getIMAGE_VIEW().invoke(AnkoInternals.wrapContextIfNeeded(AnkoInternals.getContext(viewGroup), 0));
        ImageView imageView = (ImageView) view;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Must match getCount(): the placeholder page exists only for an empty list with showPlaceholder
        // set, otherwise the position indexes images.
        if (this.images.isEmpty() && this.showPlaceholder) {
            // The placeholder loads a new Image and clears any click listener.
            ViewHelpersKt.loadImage(imageView, new Image());
            imageView.setOnClickListener(null);
        } else {
            ViewHelpersKt.loadImage(imageView, this.images.get(position));
            // The lambda captures this page's position, so a click reports the index into images
            // along with the full list.
            Function1<View, Unit> clickListener = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                this.onImageClickListener.invoke(position, this.images);
                return Unit.INSTANCE;
            };
            ViewHelpersKt.onThrottledClick(imageView, clickListener);
        }
        AnkoInternals.addView(viewGroup, view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "object");
        // The object is the view returned by instantiateItem, so removing it from the container
        // undoes that call.
        viewGroup.removeView((View) obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        // A page matches only the view created for it, since instantiateItem returns that view as
        // its key.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        // Every page is recreated on notifyDataSetChanged and never keeps stale content.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The placeholder case gives 1; otherwise the list size is used. For example, an empty
        // list with showPlaceholder false gives 0 pages, and three images give 3 whatever the
        // flag.
        return (!this.images.isEmpty() || !this.showPlaceholder) ? this.images.size() : 1;
    }
}
