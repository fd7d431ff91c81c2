/*
 * Venue detail screen. Its view model comes from Koin with the venue id taken from the "venue_id"
 * argument. Once the view exists, the screen subscribes to the view model's detail repository and
 * binds each emission into the collapsing image header and the controller. The controller sends
 * session clicks back to openSession and like clicks to likeSession. The view model and the
 * controller are both lazy, so the arguments and the context are read at first use, not when the
 * fragment is constructed.
 */
package app.venuedetail;

import android.os.Bundle;
import android.view.View;

import app.base.CollapsingToolbarFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.header.CollapsingImageHeader;
import app.ui.header.ImagePagerAdapter;
import app.ui.helpers.ViewHelpersKt;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.SessionData;
import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.model.repository.VenueDetailData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.venuedetail.VenueDetailController;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import io.reactivex.rxkotlin.DisposableKt;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Screen for one venue: header with its images and name, and its details and sessions per day.
 * The venue id travels in the "venue_id" argument, so create it through newInstance.
 */
public final class VenueDetailFragment extends CollapsingToolbarFragment<VenueDetailController> {

    /**
     * NONE mode adds no locking, so this must be read from a single thread. The venue id is passed
     * as a Koin definition parameter; requireArguments throws at first access if the fragment has
     * no arguments.
     */
    public final Lazy<VenueDetailViewModel> viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () ->
            (VenueDetailViewModel) FragmentExtKt.getViewModel(this, null, null, new ViewModelStoreFactory(this),
                    Reflection.getOrCreateKotlinClass(VenueDetailViewModel.class),
                    () -> DefinitionParametersKt.parametersOf(requireArguments().getString("venue_id"))));

    /**
     * The two method references become the controller's session-click and like callbacks.
     */
    public final Lazy<VenueDetailController> controller = LazyKt.lazy(() ->
            new VenueDetailController(requireContext(), this::openSession, this::likeSession));

    /**
     * The id goes into the arguments so it is kept when the system recreates the fragment.
     */
    public static VenueDetailFragment newInstance(String venueId) {
        VenueDetailFragment fragment = new VenueDetailFragment();
        SupportKt.withArguments(fragment, new Pair<>("venue_id", venueId));
        return fragment;
    }

    @Override
    public VenueDetailController getController() {
        return controller.getValue();
    }

    public final VenueDetailViewModel getViewModel() {
        return viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's layout is the collapsing header, captured once for every later emission.
        CollapsingImageHeader header = getLayout();
        // The subscription is held in disposables and ends with the others there; results arrive
        // on the main thread and errors go to showError.
        DisposableKt.plusAssign(disposables, ViewHelpersKt.observeOnMainThread(getViewModel().venueDetailRepository.observe())
                .subscribe(data -> bind(header, data), this::showError));
    }

    private void bind(CollapsingImageHeader header, VenueDetailData data) {
        Venue venue = data.getVenue();
        header.setTitle(venue.getName(), null);
        // A venue without images gets an empty list, so the adapter never receives null.
        List<Image> images = venue.getImages() != null ? venue.getImages() : Collections.emptyList();
        // A new adapter replaces the previous one on every emission; image clicks go to a callback
        // that does nothing.
        header.getViewPagerImages().setAdapter(new ImagePagerAdapter(images, false, (position, all) -> Unit.INSTANCE, 2));
        getController().setVenueDetailData(data);
    }

    private Unit openSession(SessionData sessionData) {
        FragmentActivity activity = getFragmentActivity();
        // With no FragmentActivity host the click does nothing.
        if (activity != null) {
            activity.showFragment(sessionData.getSession().getDetailFragment());
        }
        // Unit is returned because the controller takes these callbacks as Kotlin function types.
        return Unit.INSTANCE;
    }

    private Unit likeSession(SessionData sessionData) {
        // ProgramRepository decides from the session data whether to like or unlike.
        getViewModel().programRepository.likeOrUnlikeSession(sessionData);
        return Unit.INSTANCE;
    }
}
