/*
 * Reads the gallery type, an optional image list and a start position from the intent, hands the
 * type and list to a GalleryContent view model obtained from Koin, and fills an ImagePagerAdapter
 * from the images that view model emits. Each emission replaces the adapter's list and moves the
 * pager to the start position without animation. The subscription is kept in disposables, which
 * onDestroy disposes.
 */
package cz.alrenex.a4e.screens.gallery;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.ui.helpers.ViewHelpersKt;
import app.zoom.GalleryContent;
import app.zoom.ImagePagerAdapter;
import app.zoom.ZoomPagerScreen;

import cz.alrenex.a4e.model.Image;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import timber.log.Timber;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Full-screen zoomable pager over the images of a gallery, opened at EXTRA_IMAGE_POS. The
 * EXTRA_GALLERY_TYPE says where the images come from: the festival plan, or the EXTRA_IMAGES list
 * the caller passes.
 */
public final class GalleryActivity extends AppCompatActivity {
    /**
     * Intent extra keys under which callers put the start index, a GalleryType parcelable and an
     * ArrayList of Image parcelables.
     */
    public static final String EXTRA_IMAGE_POS = "EXTRA_IMAGE_POS";
    public static final String EXTRA_GALLERY_TYPE = "EXTRA_GALLERY_TYPE";
    public static final String EXTRA_IMAGES = "EXTRA_IMAGES";

    /**
     * Holds the image subscription made in onCreate until onDestroy disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZoomPagerScreen screen = new ZoomPagerScreen(this);
        setContentView(screen.getRootView());
        // May be null when the extra is missing; it is passed to the view model as is.
        final GalleryType galleryType = getIntent().getParcelableExtra(EXTRA_GALLERY_TYPE);
        ArrayList<Image> images = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        // A missing list becomes an empty one, so the view model never gets a null list, for
        // example for a PLAN gallery opened without EXTRA_IMAGES.
        final List<Image> imageList = images != null ? images : new ArrayList<Image>();
        // Defaults to the first image when the extra is absent.
        final int position = getIntent().getIntExtra(EXTRA_IMAGE_POS, 0);
        // Koin resolves GalleryContent scoped to this activity, with galleryType and imageList as
        // definition parameters in that order.
        GalleryContent content = (GalleryContent) ActivityExtKt.getViewModel(this, null, null,
                () -> ViewModelOwner.Companion.from(this, this), Reflection.getOrCreateKotlinClass(GalleryContent.class),
                () -> DefinitionParametersKt.parametersOf(galleryType, imageList));

        final ImagePagerAdapter adapter = new ImagePagerAdapter();
        final ViewPager viewPager = screen.getViewPager();
        viewPager.setAdapter(adapter);
        screen.imgClose.setOnClickListener(view -> finish());
        // Results are observed on the main thread because the callback touches the adapter and the
        // pager; errors are only logged, and the pager keeps what it showed.
        disposables.add(ViewHelpersKt.observeOnMainThread(content.fetchImages()).subscribe(list -> {
            adapter.images = list;
            adapter.notifyDataSetChanged();
            // Runs after notifyDataSetChanged so that the adapter already holds the new list when
            // the pager moves to the position.
            viewPager.setCurrentItem(position, false);
        }, Timber::e));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After dispose, the subscription no longer delivers images to the adapter.
        disposables.dispose();
    }

    /**
     * Where a gallery's images come from: the plan images, or a list given with the intent.
     */
    public enum GalleryType implements Parcelable {
        PLAN,
        IMAGES;

        public static final Creator<GalleryType> CREATOR = new Creator<GalleryType>() {
            @Override
            public GalleryType createFromParcel(Parcel source) {
                // Reads back the ordinal written by writeToParcel, so both sides must see the
                // constants in the same order; for example, IMAGES is written as 1 and read as
                // values()[1].
                return GalleryType.values()[source.readInt()];
            }

            @Override
            public GalleryType[] newArray(int size) {
                return new GalleryType[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the ordinal is written; createFromParcel relies on this single int.
            dest.writeInt(ordinal());
        }
    }
}
