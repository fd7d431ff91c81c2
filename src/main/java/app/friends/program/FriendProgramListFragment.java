/*
 * Screen listing the programs the user follows, with an edit mode for unfollowing and a
 * confirmation step before removal. onCreateView builds the list controller with its item actions
 * and the FriendProgramToolbar layout. onViewCreated then subscribes on the main thread to the
 * view model's edit mode, the followed programs and the current user, and feeds each into the
 * layout or controller. Each subscription made here, including unfollow requests confirmed from
 * the dialog, is added to the inherited disposables.
 */
package app.friends.program;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.fondesa.recyclerviewdivider.manager.drawable.DefaultDrawableManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import app.ui.FriendProgramDecorationProvider;
import app.ui.Optional;
import app.ui.dialog.ConfirmDialog;

import com.google.firebase.auth.FirebaseUser;

import cz.alrenex.a4e.model.UserProgram;
import cz.alrenex.a4e.screens.friends.FriendProgramListController;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.skeleton.indielisboa.R;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.util.List;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import org.jetbrains.anko.DimensionsKt;

public final class FriendProgramListFragment extends BaseFragment implements ConfirmDialog.ConfirmListener {
    public FriendProgramToolbar layout;
    public FriendProgramListController controller;
    /**
     * Held as a Lazy, so the view model is resolved only on the first getValue call.
     */
    public final Lazy viewModelLazy;

    public FriendProgramListFragment() {
        ViewModelStoreFactory ownerProducer = new ViewModelStoreFactory(this);
        // NONE skips synchronisation, which is correct only while getViewModel is called from a
        // single thread.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FriendProgramListViewModelProvider(this, null, ownerProducer, null));
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.home_friends);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Handler 0 opens a program, handler 1 asks before unfollowing it, and share action 0
        // requests a share link. The controller decides when each one is called.
        this.controller = new FriendProgramListController(
                new ProgramActionHandler(0, this),
                new ProgramActionHandler(1, this),
                new ShareProgramAction(0, this));
        Context context = requireContext();
        FriendProgramListController controller = this.controller;
        FragmentActivity activity = getActivity();
        // Any other host activity leaves the bottom navigation null, and that null is passed on to
        // the layout.
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        BottomNavigationView bottomNavigation = mainActivity != null ? mainActivity.getBottomNavigation() : null;

        // 1dp divider in a faded text colour, inset by 16dp on both sides
        RecyclerViewDivider.Builder decorationBuilder = new RecyclerViewDivider.Builder(requireContext());
        decorationBuilder.size(DimensionsKt.dip(requireActivity(), 1));
        int dividerColor = ViewHelpersKt.colorWithOpacity(this, R.color.textPrimary, 10);
        ColorDrawable drawable = new ColorDrawable(dividerColor);
        decorationBuilder.drawableManager(new DefaultDrawableManager(drawable));
        // The controller decides which rows get a divider.
        decorationBuilder.visibilityManager(new FriendProgramDecorationProvider(controller));
        int startInset = DimensionsKt.dip(requireActivity(), 16);
        decorationBuilder.inset(startInset, DimensionsKt.dip(requireActivity(), 16));
        RecyclerViewDivider decoration = decorationBuilder.build();

        // Variant 1 toggles edit mode and backs the toolbar's edit button.
        ShareProgramAction onEditClick = new ShareProgramAction(1, this);
        // The layout is stored before its root view is returned, because onViewCreated and
        // EditModeConsumer read this field.
        return (layout = new FriendProgramToolbar(context, controller, bottomNavigation, decoration, onEditClick)).getRootView();
    }

    @Override
    public void setupToolbar(ActionBar toolbar, Toolbar androidToolbar) {
        setupActionBar(toolbar);
    }

    /**
     * Receives the bundle that ProgramActionHandler attached under "data", carrying "program_id".
     * A null bundle or a missing id does nothing.
     */
    @Override
    public void onConfirm(Bundle data) {
        if (data != null) {
            String programId = data.getString("program_id");
            if (programId != null) {
                CompositeDisposable disposables = this.disposables;
                FriendProgramViewModel viewModel = getViewModel();
                // Results are delivered on the main thread, and the error and complete callbacks
                // are shared singleton instances.
                Completable stopFollowing = ViewHelpersKt.observeOnMainThread(viewModel.programRepository.stopFollowing(programId));
                CallbackCompletableObserver observer = new CallbackCompletableObserver(
                        StopFollowingErrorConsumer.INSTANCE,
                        StopFollowingCompleteAction.INSTANCE);
                stopFollowing.subscribe(observer);
                // Added to disposables so it is disposed together with the fragment's other
                // subscriptions.
                DisposableKt.plusAssign(disposables, observer);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FriendProgramToolbar layout = this.layout;

        // Relies on layout having been set in onCreateView, because EditModeConsumer reads its
        // edit button on every value.
        Disposable editModeDisposable = ViewHelpersKt.observeOnMainThread(getViewModel().editMode).subscribe(new EditModeConsumer(layout, this));
        DisposableKt.plusAssign(disposables, editModeDisposable);

        FriendProgramViewModel viewModel = getViewModel();
        Observable<List<UserProgram>> friendPrograms = viewModel.programRepository.observeFollowedUserPrograms()
                .doOnNext(new ProgramsLoadedConsumer(viewModel));
        Disposable programsDisposable = ViewHelpersKt.observeOnMainThread(friendPrograms)
                .subscribe(new FriendProgramsConsumer(layout, this), new FriendProgramsErrorHandler(0, this));
        DisposableKt.plusAssign(disposables, programsDisposable);

        Disposable userDisposable = ViewHelpersKt.observeOnMainThread(getViewModel().userRepository.observeCurrentUser()).subscribe(new Consumer() {
            @Override
            public void accept(Object value) {
                Optional optional = (Optional) value;
                FirebaseUser user = (FirebaseUser) optional.value;
                // Logged in means a user exists and is not anonymous; a null user always counts as
                // logged out.
                controller.setLoggedIn(user != null && !user.isAnonymous());
            }
        }, new FriendProgramsErrorHandler(1, this));
        DisposableKt.plusAssign(disposables, userDisposable);
    }

    /**
     * The first call creates the view model through FriendProgramListViewModelProvider, and later
     * calls return that same instance.
     */
    public final FriendProgramViewModel getViewModel() {
        return (FriendProgramViewModel) viewModelLazy.getValue();
    }
}
