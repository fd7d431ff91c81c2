/*
 * Opens the gallery from a tapped header image, reaching the fragment through the consumer this
 * listener was created with.
 */
package app.news.detail;

import android.content.Intent;
import android.os.Parcelable;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.screens.gallery.GalleryActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Tap on a header image: opens the gallery of the news item's images at the tapped one.
 */
public final class ImageClickListener extends Lambda<Unit> implements Function2<Integer, List<Image>, Unit> {
    public final NewsItemConsumer consumer;

    public ImageClickListener(NewsItemConsumer consumer) {
        super(2);
        this.consumer = consumer;
    }

    @Override
    public Unit invoke(Integer position, List<Image> images) {
        // requireContext throws when the fragment is not attached, so this works only while the
        // fragment is shown.
        Intent intent = new Intent(consumer.fragment.requireContext(), GalleryActivity.class);
        intent.putExtra("EXTRA_IMAGE_POS", position.intValue());
        intent.putExtra("EXTRA_GALLERY_TYPE", (Parcelable) GalleryActivity.GalleryType.IMAGES);
        // The extra takes an ArrayList, so the incoming list is copied into one; each image
        // travels as a parcelable.
        intent.putParcelableArrayListExtra("EXTRA_IMAGES", new ArrayList<>(images));
        consumer.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
