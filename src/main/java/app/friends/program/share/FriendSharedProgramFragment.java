/*
 * Fragment that shows a program shared by a friend, with buttons to add it, discard it or sign in.
 * onCreateView builds a FriendSharedProgramController and a ProgramShareView with a spacing
 * decoration and keeps both in fields. onViewCreated then wires the buttons to
 * FriendSharedProgramClickHandler and subscribes to a combined stream of the shared program, the
 * followed programs and the current user, mapped to a view state for SharedProgramStateConsumer.
 * The view model is resolved lazily through Koin with the program id taken from the fragment
 * arguments, and subscriptions go into the inherited disposables.
 */
package app.friends.program.share;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.friends.share.FriendSharedProgramController;

import app.base.BaseFragment;

import kotlin.Triple;
import app.venuedetail.VenueDetailFragment;
import app.ui.helpers.ViewHelpersKt;

import app.drawer.ViewModelStoreFactory;

import androidx.appcompat.app.ActionBar;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.DimensionsKt;
import org.koin.core.parameter.DefinitionParametersKt;

/**
 * Screen showing a program shared by a friend, letting the user add or discard it.
 */
public final class FriendSharedProgramFragment extends BaseFragment {

    /**
     * It is created on the first getViewModel call with no synchronization, so it is meant for
     * access from one thread only. ProgramIdProvider supplies the parameters and
     * ViewModelStoreFactory supplies the owner.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FriendSharedProgramViewModelProvider(this, null, new ViewModelStoreFactory(this), new ProgramIdProvider()));
    public ProgramShareView layout;
    public FriendSharedProgramController controller;
    /**
     * Returned by getHasToolbar; it starts as true.
     */
    public boolean backEnabled = true;

    /**
     * Supplies the shared program id from the fragment arguments as view model parameters.
     */
    private final class ProgramIdProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            FriendSharedProgramFragment fragment = FriendSharedProgramFragment.this;
            Bundle bundle = fragment.getArguments();
            // This throws if the fragment was created without arguments, but a missing program_id
            // key gives a null id rather than an error.
            Intrinsics.checkNotNull(bundle);
            return DefinitionParametersKt.parametersOf(bundle.getString("program_id"));
        }

        public ProgramIdProvider() {
            super(0);
        }
    }

    /**
     * Throws if called before onCreateView has created the controller.
     */
    public static final FriendSharedProgramController getController(FriendSharedProgramFragment fragment) {
        FriendSharedProgramController controller = fragment.controller;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        return controller;
    }

    public final FriendSharedProgramViewModel getViewModel() {
        // The first call runs the Koin lookup; later calls return the same instance.
        return (FriendSharedProgramViewModel) this.viewModel.getValue();
    }

    @Override
    public boolean getHasToolbar() {
        return this.backEnabled;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Two FriendSharedProgramCallback instances, told apart by codes 0 and 1, go to the
        // controller together with the venue handler.
        FriendSharedProgramCallback firstCallback = new FriendSharedProgramCallback(0, this);
        FriendSharedProgramCallback secondCallback = new FriendSharedProgramCallback(1, this);
        final class OpenVenueHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                String venueId = (String) o;
                Intrinsics.checkNotNullParameter(venueId, "it");
                FragmentActivity fragmentActivity = FriendSharedProgramFragment.this.getFragmentActivity();
                // When getFragmentActivity returns null the venue tap is ignored; otherwise
                // VenueDetailFragment for the tapped id is shown.
                if (fragmentActivity != null) {
                    fragmentActivity.showFragment(VenueDetailFragment.newInstance(venueId));
                }
                return Unit.INSTANCE;
            }

            public OpenVenueHandler() {
                super(1);
            }
        }
        OpenVenueHandler openVenueHandler = new OpenVenueHandler();
        this.controller = new FriendSharedProgramController(context, firstCallback, secondCallback, openVenueHandler);
        Context layoutContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(layoutContext, "requireContext()");
        FriendSharedProgramController controller = this.controller;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("controller");
            throw null;
        }
        Context decorationContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "requireContext()");
        RecyclerViewDivider.Builder builder = new RecyclerViewDivider.Builder(decorationContext);
        // FriendSharedProgramSectionFactory, given this fragment, supplies the divider sizes to
        // the builder.
        builder.sizeManager(new FriendSharedProgramSectionFactory(this));
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        int padding = DimensionsKt.dip(activity, 16);
        androidx.fragment.app.FragmentActivity insetActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(insetActivity, "requireActivity()");
        // Both insets are 16 dip converted with the activity's display density, e.g. 48 px at
        // density 3.
        builder.inset(padding, DimensionsKt.dip(insetActivity, 16));
        // asSpace makes each divider take up room without drawing anything, so it acts only as
        // spacing between rows.
        builder.asSpace();
        RecyclerViewDivider decoration = builder.build();
        // The layout is kept in a field because onViewCreated reads its buttons after the view is created.
        return (layout = new ProgramShareView(layoutContext, controller, decoration)).getRootView();
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        // The base action bar setup runs first. After that the title is hidden and the navigation
        // icon becomes a close icon, each only when the bar or toolbar is non-null.
        setupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        if (toolbar != null) {
            toolbar.setNavigationIcon(cz.skeleton.indielisboa.R.drawable.ic_close);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ProgramShareView programShareView = this.layout;
        if (programShareView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // Each button must have been created by ProgramShareView; an unset one throws
        // UninitializedPropertyAccessException naming it.
        TextView addButton = programShareView.addButton;
        if (addButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAdd");
            throw null;
        }
        // Action codes 0, 1 and 2 select the add, discard and sign-in behaviour in
        // FriendSharedProgramClickHandler, each throttled to one click per 200 ms.
        ViewHelpersKt.onThrottledClick(addButton, 200L, new FriendSharedProgramClickHandler(0, this));
        TextView discardButton = programShareView.discardButton;
        if (discardButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDiscard");
            throw null;
        }
        ViewHelpersKt.onThrottledClick(discardButton, 200L, new FriendSharedProgramClickHandler(1, this));
        TextView signInButton = programShareView.signInButton;
        if (signInButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
            throw null;
        }
        ViewHelpersKt.onThrottledClick(signInButton, 200L, new FriendSharedProgramClickHandler(2, this));
        CompositeDisposable disposables = this.disposables;
        FriendSharedProgramViewModel programViewModel = getViewModel();
        Observable userProgram = programViewModel.programRepository.observeUserProgram(programViewModel.programId);
        Observable followedPrograms = programViewModel.programRepository.observeFollowedUserPrograms();
        Observable currentUser = programViewModel.userRepository.observeCurrentUser();
        Intrinsics.checkParameterIsNotNull(userProgram, "source1");
        Intrinsics.checkParameterIsNotNull(followedPrograms, "source2");
        Intrinsics.checkParameterIsNotNull(currentUser, "source3");
        // combineLatest emits nothing until all three sources have emitted once. After that it
        // emits a new Triple whenever any source emits, pairing it with the latest values of the
        // other two.
        Observable combineLatest = Observable.combineLatest(userProgram, followedPrograms, currentUser, Triple::new);
        Intrinsics.checkExpressionValueIsNotNull(combineLatest, "Observable.combineLatest\u2026 -> Triple(t1, t2, t3) })");
        // ShareStateMapper turns each Triple of program, followed programs and user into the state
        // consumed below.
        Observable map = combineLatest.map(ShareStateMapper.instance);
        Intrinsics.checkNotNullExpressionValue(map, "Observables.combineLates\u2026sLiked, isLoggedIn)\n    }");
        final class SharingErrorConsumer implements Consumer {
            @Override
            public void accept(Object obj) {
                Throwable error = (Throwable) obj;
                BaseFragment fragment = FriendSharedProgramFragment.this;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                fragment.showError(error);
            }
        }

        // The chain runs on the io scheduler and delivers on the main thread.
        // SharedProgramStateConsumer gets the layout and the fragment to apply each state, and an
        // error is shown through showError and ends the subscription.
        Disposable disposable = ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(map))
                .subscribe(new SharedProgramStateConsumer(programShareView, this), new SharingErrorConsumer());
        Intrinsics.checkNotNullExpressionValue(disposable, "viewModel.observeSharing\u2026se(it)\n                })");
        // Kept in the inherited disposables so the subscription is disposed with the fragment's
        // others.
        DisposableKt.plusAssign(disposables, disposable);
    }

    @Override
    public String getScreenTitle() {
        // The empty title matches setupToolbar, which also hides the action bar title.
        return "";
    }
}
