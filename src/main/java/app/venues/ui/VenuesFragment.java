/*
 * Shows the list of venues and opens a venue's detail screen when a row is clicked. The
 * constructor prepares a lazily obtained VenuesViewModel and a VenuesController whose click
 * callback asks the hosting activity to show the venue's detail fragment. onCreateView builds a
 * ControllerScreen around that controller. onViewCreated subscribes to the view model's venue
 * repository, feeds each emitted list to the controller on the main thread and reports errors
 * through showError. The subscription is added to the inherited disposables, so its lifetime
 * follows that collection.
 */
package app.venues.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;
import app.localization.EventLocalizer;
import app.sheet.ControllerScreen;
import app.ui.layouts.NewsListLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import cz.alrenex.a4e.model.Venue;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.venues.VenuesController;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class VenuesFragment extends BaseFragment {
    public static final int defaultIndex = 0;

    public final Lazy viewModelLazy;
    public final VenuesController venuesController;

    @Override
    public String getScreenTitle() {
        return getString(EventLocalizer.venuesTitleText);
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final Context context = getContext();
        // Throws when the fragment has no context, so onCreateView must run while the fragment is
        // attached.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context!!");
        final VenuesController controller = venuesController;
        // The list is built before the screen exists, from the value that ViewHelpersKt.defaultDividerDecorationBuilder(this).build()
        // returns.
        final List decorations = CollectionsKt.listOf(ViewHelpersKt.defaultDividerDecorationBuilder(this).build());
        // Only a MainActivity host supplies its bottom navigation; any other host passes null to
        // ControllerScreen.
        final BottomNavigationView bottomNav = getActivity() instanceof MainActivity ? ((MainActivity) getActivity()).getBottomNavigation() : null;
        return new ControllerScreen<>(context, controller, bottomNav, decorations, layout -> {
            NewsListLayout receiver = (NewsListLayout) layout;
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            EpoxyRecyclerView recyclerView = receiver.getRecyclerView();
            androidx.fragment.app.FragmentActivity requiredActivity = requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requiredActivity, "requireActivity()");
            // Adds 24dp of top and bottom padding inside the list, converted to pixels with the
            // activity's density.
            CustomViewPropertiesKt.setVerticalPadding(recyclerView, DimensionsKt.dip(requiredActivity, 24));
            return Unit.INSTANCE;
        }).getRootView();
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        // Reading viewModelLazy here is its first use, so the VenuesViewModel is obtained when the
        // view is first created.
        io.reactivex.disposables.Disposable subscription = ViewHelpersKt.observeOnMainThread(
                ((VenuesViewModel) viewModelLazy.getValue()).venuesRepository
                        .observeCollection())
                .subscribe(it -> { List<? extends Venue> venues = (List<? extends Venue>) it;
                    // Each emitted list is handed to the controller as a whole.
                    venuesController.setVenues(venues);
                },it -> { Throwable throwable = (Throwable) it;
                    showError(throwable);
                });

        Intrinsics.checkNotNullExpressionValue(subscription, "viewModel.observeVenues(…orBase(it)\n            })");
        DisposableKt.plusAssign(disposables, subscription);
    }

    public VenuesFragment() {
        super();

        // NONE thread safety means the lazy must only be read from one thread, which here is the
        // main thread in onViewCreated.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new VenuesViewModelLazy(this, null, new ViewModelStoreFactory(this), null));
        venuesController = new VenuesController(item -> {
            Venue venue = (Venue) item;
            Intrinsics.checkNotNullParameter(venue, "it");
            FragmentActivity activity = getFragmentActivity();
            // When getFragmentActivity() returns null, the click does nothing.
            if (activity != null) {
                activity.showFragment(venue.getDetailFragment(), null);
            }

            return Unit.INSTANCE;
        });
    }
}
