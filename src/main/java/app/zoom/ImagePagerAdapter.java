/*
 * A PagerAdapter that shows each Image in images as a full-size PhotoView page. Each page's view
 * is also the key object returned to the pager. isViewFromObject matches pages by that view, and
 * destroyItem removes it by the same view.
 */
package app.zoom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.model.Image;

import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.collections.EmptyList;

import shared.core.images.ImageCrop;

import kotlin.jvm.internal.Intrinsics;

import uk.co.senab.photoview.PhotoView;

public final class ImagePagerAdapter extends PagerAdapter {
    /**
     * Starts empty, so getCount is 0 until a list is assigned. PagerAdapter needs
     * notifyDataSetChanged after the list is replaced.
     */
    public List<Image> images = (List)EmptyList.INSTANCE;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        ImageView view = new PhotoView(container.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Indexes images directly, so position must be below images.size(). The image is loaded
        // with FIT cropping.
        ViewHelpersKt.loadImage(view, this.images.get(position), false, false, ImageCrop.FIT, false);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Matches because instantiateItem returns the page view itself as its key.
        return Intrinsics.areEqual(view, obj);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The object created in instantiateItem is the view, so the cast always holds.
        container.removeView((View)obj);
    }
}
