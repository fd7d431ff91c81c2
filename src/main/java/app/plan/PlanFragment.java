/*
 * Fragment that lists plan images in an Epoxy recycler and opens the gallery at the tapped image.
 * The view model is resolved lazily on first use. onCreateView builds PlanLayout, and
 * onViewCreated then attaches the controller to that layout's recycler. It also subscribes to the
 * view model's image stream, handing results and errors on the main thread to PlanImagesConsumer
 * and PlanImagesErrorConsumer. The subscription is kept in the base class's disposables.
 */
package app.plan;

import app.ui.helpers.ViewHelpersKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.alrenex.a4e.screens.gallery.GalleryActivity;
import cz.alrenex.a4e.screens.map.plan.epoxy.PlanController;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.zoom.GalleryContent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;

/**
 * A Fragment to display the plan images.
 */
public final class PlanFragment extends BaseFragment {

    public final Lazy viewModel;
    public final PlanController controller;

    public PlanFragment() {
        // NONE mode takes no lock, so the view model must first be read on a single thread; here
        // that is the main thread, in onViewCreated. PlanGalleryTypes supplies the PLAN gallery
        // type as lookup parameters.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlanViewModelProvider(this, null, new
                ViewModelStoreFactory(this), PlanGalleryTypes.INSTANCE));
        // Built once per fragment instance, so every view this fragment creates reuses the same
        // controller and click callback.
        this.controller = new PlanController(new PlanImageClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        layout = new PlanLayout(ctx);
        return layout.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // layout is assigned in onCreateView, which the framework runs before onViewCreated, so it
        // is set by this point.
        layout.recyclerImages.setController(controller);
        CompositeDisposable compositeDisposable = disposables;
        Disposable disposable = ViewHelpersKt.observeOnMainThread(((GalleryContent) viewModel.getValue()).fetchImages()).subscribe(new
                PlanImagesConsumer(this), new PlanImagesErrorConsumer(this));
        // The subscription is registered in the base class's container rather than held in a field
        // of this fragment.
        DisposableKt.plusAssign(compositeDisposable, disposable);
    }

    public static final int DEFAULT_INDEX = 0;

    public PlanLayout layout;

    @Override
    public boolean getHasToolbar() {
        return false;
    }

    /**
     * Opens the gallery of plan images at the clicked position.
     */
    private class PlanImageClickListener implements Function1<Integer, Unit> {

        @Override
        public Unit invoke(Integer pos) {
            // The position from the controller is passed to the gallery unchanged; for example, a
            // click reported as 2 sends EXTRA_IMAGE_POS 2.
            int intValue = pos.intValue();
            PlanFragment fragment = PlanFragment.this;
            Context ctx = fragment.requireContext();
            Intent intent = new Intent(ctx, GalleryActivity.class);
            intent.putExtra("EXTRA_IMAGE_POS", intValue);
            // The cast selects the Parcelable overload of putExtra for the enum value.
            intent.putExtra("EXTRA_GALLERY_TYPE", (Parcelable) GalleryActivity.GalleryType.PLAN);
            fragment.startActivity(intent);
            return Unit.INSTANCE;
        }

    }
}
