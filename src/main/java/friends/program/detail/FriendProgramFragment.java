/*
 * Shows one program, picked by the "program_id" argument, as its liked sessions grouped by day,
 * and sets the toolbar title to the program's name. The constructor only prepares a lazy view
 * model whose parameters read the arguments, so newInstance must attach the id before
 * onViewCreated first reads the view model. onCreateView builds the FriendProgramController with
 * its callbacks and wraps it in a FriendProgramListView. onViewCreated combines the program and
 * day streams through ProgramDataMapper and passes each result to that controller on the main
 * thread.
 */
package friends.program.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;
import app.venuedetail.VenueDetailFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import cz.alrenex.a4e.model.ProgramData;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.detail.FriendProgramController;
import cz.alrenex.a4e.screens.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class FriendProgramFragment extends BaseFragment {
    /**
     * Created anew in every onCreateView; the subscriber in onViewCreated reads this field, so the
     * view must be created before any program data arrives.
     */
    public FriendProgramController controller;
    /**
     * Lazy with LazyThreadSafetyMode.NONE has no locking, so it is read only from the main thread,
     * first in onViewCreated.
     */
    public final Lazy viewModel;

    public FriendProgramFragment() {
        // view model parameters: the program id from the fragment arguments
        Function0<Object> parameters = () -> DefinitionParametersKt.parametersOf(new Object[]{getArguments().getString("program_id")});
        // Handed to Koin's getViewModel as the owner producer, built around this fragment.
        ViewModelStoreFactory ownerProducer = new ViewModelStoreFactory(this);
        // Nothing is resolved yet; getArguments() runs only when the lazy value is first read,
        // after newInstance has set the arguments.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new FriendProgramViewModelProvider(this, null, ownerProducer, parameters));
    }

    /**
     * The id goes into the argument bundle under "program_id", the same key the view model
     * parameters read.
     */
    public static final FriendProgramFragment newInstance(String programId) {
        FriendProgramFragment fragment = new FriendProgramFragment();
        SupportKt.withArguments(fragment, new Pair<>("program_id", programId));
        return fragment;
    }

    @Override
    public String getScreenTitle() {
        // Empty at first; onViewCreated sets the program's name on the toolbar once data arrives.
        return "";
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        // Both listeners are the same class, told apart only by the first argument, 0 for the
        // session check callback and 1 for the calendar click callback.
        FriendProgramControllerListener onSessionCheckChange = new FriendProgramControllerListener(0, this);
        FriendProgramControllerListener onGoogleCalendarClick = new FriendProgramControllerListener(1, this);
        // Opens VenueDetailFragment for the venue id; with no FragmentActivity host the click does
        // nothing.
        Function1<String, Unit> onVenueLocationClick = venueId -> {
            FragmentActivity fragmentActivity = getFragmentActivity();
            if (fragmentActivity != null) {
                fragmentActivity.showFragment(VenueDetailFragment.newInstance(venueId));
            }
            return Unit.INSTANCE;
        };
        controller = new FriendProgramController(context, onSessionCheckChange, onGoogleCalendarClick, onVenueLocationClick);

        Context layoutContext = requireContext();
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        // Outside MainActivity, null is passed on to FriendProgramListView instead of a bottom
        // navigation view.
        MainActivity mainActivity = hostActivity instanceof MainActivity ? (MainActivity) hostActivity : null;
        BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;
        RecyclerView.ItemDecoration decoration = ViewHelpersKt.sessionListDecoration(this);
        // Only the root view is returned; the list view object itself is not kept.
        return new FriendProgramListView(layoutContext,
                controller,
                bottomNavigation,
                decoration)
                .getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CompositeDisposable disposables = this.disposables;
        // First read of the lazy view model, which resolves it with the program id from the
        // arguments.
        FriendProgramViewModel model = (FriendProgramViewModel) viewModel.getValue();
        Observable userProgram = model.programRepository.observeUserProgram(model.programId);
        Observable days = model.dayRepository.observeCollection();
        // pair every program update with the latest list of days
        Observable programWithDays = Observable.combineLatest(userProgram, days, Pair::new);
        Observable programData = programWithDays.map(ProgramDataMapper.INSTANCE);
        // Mapping runs on the IO scheduler and results arrive on the main thread, so the toolbar
        // and controller are only touched there.
        Disposable disposable = ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(programData))
                .subscribe(new Consumer<ProgramData>() {
                    @Override
                    public void accept(ProgramData data) {
                        Toolbar toolbar = getToolbar();
                        if (toolbar != null) {
                            // When the program is absent the mapper yields an empty name and an
                            // empty day map, so the title is cleared.
                            toolbar.setTitle(data.getName());
                        }
                        controller.setProgramData(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // In RxJava an error ends the subscription, so no further updates reach
                        // this view after showError.
                        showError(throwable);
                    }
                });
        // Kept in the inherited container together with the fragment's other subscriptions.
        DisposableKt.plusAssign(disposables, disposable);
    }
}
