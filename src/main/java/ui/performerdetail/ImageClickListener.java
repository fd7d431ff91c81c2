/*
 * Click handler for a performer's header images. Given the clicked position and the image list, it
 * starts GalleryActivity with the position, the IMAGES gallery type and a copy of the list as
 * extras.
 */
package ui.performerdetail;

import android.content.Context;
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
 * Click on a header image: opens the zoomable gallery of the performer's images at that image.
 */
public final class ImageClickListener extends Lambda<Unit> implements Function2<Integer, List<Image>, Unit> {
    public final PerformerDetailDataConsumer consumer;

    public ImageClickListener(PerformerDetailDataConsumer consumer) {
        super(2);
        this.consumer = consumer;
    }

    @Override
    public Unit invoke(Integer position, List<Image> images) {
        PerformerDetailFragment fragment = consumer.fragment;
        Context context = fragment.requireContext();
        Intent intent = new Intent(context, GalleryActivity.class);
        // position is unboxed here, so a null position would throw.
        intent.putExtra("EXTRA_IMAGE_POS", position.intValue());
        // The cast picks the Parcelable overload of putExtra for the enum value.
        intent.putExtra("EXTRA_GALLERY_TYPE", (Parcelable) GalleryActivity.GalleryType.IMAGES);
        // The extra needs an ArrayList of Parcelable, so the list is copied into a new ArrayList
        // before it is attached.
        intent.putParcelableArrayListExtra("EXTRA_IMAGES", new ArrayList<>(images));
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
