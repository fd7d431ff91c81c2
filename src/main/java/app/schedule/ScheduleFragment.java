/*
 * Shows the top-level sessions of the current day as a list that updates itself. onCreateView
 * builds the ScheduleLayout and keeps it, and onStart reads its list, so the view must exist
 * before the fragment starts. onStart attaches the lazily built controller, combines the sessions
 * stream with the current-day stream on IO, and switches each pair to session data through
 * SessionsForDayMapper. Results reach the controller on the main thread, and errors go to
 * showError. onStop disposes the subscription, so each start/stop cycle opens and releases one
 * stream.
 */
package app.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.screens.schedule.sessions.ScheduleSessionsController;

import java.util.List;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;


public final class ScheduleFragment extends BaseFragment
{
    /**
     * Assigned in onCreateView, so it is null until the view has been created.
     */
    public ScheduleLayout layout;
    /**
     * Resolved on the first getValue with LazyThreadSafetyMode.NONE, so that access is not
     * synchronized.
     */
    public final Lazy viewModelLazy;
    /**
     * Replaced on every onStart and disposed in onStop.
     */
    public Disposable subscription;
    /**
     * Built once per fragment and reused on every start; its two callbacks are ControllerCallback
     * instances with indexes 0 and 1 that hold this fragment.
     */
    public final Lazy controller;

    public ScheduleFragment()
    {
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ScheduleViewModelLazy(this, null, new ViewModelStoreFactory(this), null));
        controller = LazyKt.lazy(() -> new ScheduleSessionsController(new ControllerCallback(0, this), new ControllerCallback(1, this)));
    }

    /**
     * The empty body means this fragment does nothing when asked to make the status bar
     * transparent.
     */
    @Override
    public void makeStatusBarTransparent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Context context = requireContext();
        ScheduleLayout scheduleLayout = new ScheduleLayout(context);
        // Stored before returning because onStart reads layout.list.
        layout = scheduleLayout;
        return scheduleLayout.getRootView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the stream started in onStart, so no updates reach the controller while the
        // fragment is stopped.
        ViewHelpersKt.disposeQuietly(subscription);
    }

    @Override
    public void onStart()
    {
        super.onStart();

        EpoxyRecyclerView epoxyRecyclerView = layout.list;
        epoxyRecyclerView.setController((ScheduleSessionsController)controller.getValue());

        ScheduleViewModel viewModel = (ScheduleViewModel)viewModelLazy.getValue();
        Observable sessions = ViewHelpersKt.subscribeOnIo(viewModel.sessionsRepository.observeCollection());
        Observable currentDay = ViewHelpersKt.subscribeOnIo(viewModel.daysRepository.observeCurrentDay());
        // combineLatest waits until both streams have emitted, then pairs the latest values on
        // each new emission. switchMap drops the previous session-data stream when a new pair
        // arrives, so data for an older day cannot overwrite a newer one.
        Observable observable = Observable.combineLatest(sessions, currentDay, (first, second) -> new Pair<>(first, second))
                .switchMap(new SessionsForDayMapper(viewModel));
        // setData drives the list's views, so it must run on the main thread rather than on IO.
        observable = ViewHelpersKt.observeOnMainThread(observable);
        subscription = observable.subscribe(new Consumer<List>() {
            @Override
            public void accept(List sessionData) {
                ((ScheduleSessionsController)controller.getValue()).setData(sessionData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // In RxJava an error ends the subscription, so after this call no further updates
                // arrive until the next onStart.
                showError(throwable);
            }
        });
    }
}
