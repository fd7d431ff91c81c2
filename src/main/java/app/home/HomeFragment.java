/*
 * Shows the home screen. onCreate wires a HomeController to item click handlers, and onCreateView
 * builds a HomeLayout. onViewCreated then attaches the controller to the layout's list and
 * subscribes to five view model streams, passing each emission to a controller setter. The three
 * inner handlers open a detail fragment for the clicked program, session or news item through the
 * host FragmentActivity. Lifecycle order matters: homeController and layout must both be set
 * before onViewCreated reads them. Each subscription is kept in the inherited disposables
 * collection.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.base.BaseFragment;
import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.model.Session;
import cz.alrenex.a4e.model.UserProgramFull;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.home.HomeController;
import cz.alrenex.a4e.screens.main.MainActivity;
import friends.program.detail.FriendProgramFragment;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.drawer.ViewModelStoreFactory;
import app.ui.helpers.ViewHelpersKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment extends BaseFragment {

    /**
     * Built on the first getViewModel call by ViewModelInitializer, with
     * ViewModelStoreFactory(this) as the owner producer. LazyThreadSafetyMode.NONE does no
     * locking, so the first access must not race across threads.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, new ViewModelStoreFactory(this), null));

    public HomeLayout layout;
    public HomeController homeController;


    /**
     * Opens FriendProgramFragment for the given program id. A null id fails checkNotNullParameter,
     * and when getFragmentActivity returns null the click is dropped and Unit is returned.
     */
    private final class ProgramSelectedHandler extends Lambda<Unit> implements Function1<String, Unit>	{

        ProgramSelectedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(String programId)	{
            Intrinsics.checkNotNullParameter(programId, "programId");
            final FragmentActivity activity = getFragmentActivity();
            if (activity == null) return Unit.INSTANCE;
            activity.showFragment(FriendProgramFragment.newInstance(programId));
            return Unit.INSTANCE;
        }

    }

    /**
     * Same pattern as ProgramSelectedHandler, but the session itself supplies the fragment to show
     * through getDetailFragment.
     */
    private final class SessionSelectedHandler extends Lambda<Unit> implements Function1<Session, Unit>	{

        SessionSelectedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Session session) {
            Intrinsics.checkNotNullParameter(session, "session");
            final FragmentActivity activity = getFragmentActivity();
            if (activity == null) return Unit.INSTANCE;
            activity.showFragment(session.getDetailFragment());
            return Unit.INSTANCE;
        }

    }

    /**
     * Shows the fragment that the news item provides, and skips the click when there is no
     * FragmentActivity.
     */
    private final class NewsSelectedHandler extends Lambda<Unit> implements Function1<NewsItem, Unit>	{

        NewsSelectedHandler() {
            super(1);
        }

        @Override
        public Unit invoke(NewsItem newsItem) {
            Intrinsics.checkNotNullParameter(newsItem, "newsItem");
            final FragmentActivity activity = getFragmentActivity();
            if (activity == null) return Unit.INSTANCE;
            activity.showFragment(newsItem.getDetailFragment());
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // homeController is created once per fragment instance, before any view exists, so each
        // later onViewCreated reuses the same controller.
        super.onCreate(savedInstanceState);
        // the click handlers pick their action by index
        homeController = new HomeController(
                new SessionSelectedHandler(),
                new HomeClickHandler(0, this),
                new HomeClickHandler(1, this),
                new HomeItemClickHandler(0, this),
                new HomeItemClickHandler(1, this),
                new HomeItemClickHandler(3, this),
                new HomeItemClickHandler(4, this),
                new ProgramSelectedHandler(),
                new HomeItemClickHandler(2, this),
                new NewsSelectedHandler()
        );
    }

    /**
     * The host from requireActivity() must be a MainActivity, because the layout needs its bottom navigation.
     * Any other host fails the cast.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        layout = new HomeLayout(context, ((MainActivity) requireActivity()).getBottomNavigation() );
        return layout.getRootView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        HomeLayout homeLayout = this.layout;
        // Throws if onCreateView has not assigned layout. The check on the list likewise throws if
        // createView has not stored listHome, so the controller is only set on a built list.
        if (homeLayout == null) Intrinsics.throwUninitializedPropertyAccessException("layout");
        EpoxyRecyclerView listHome = homeLayout.listHome;
        if (listHome == null) Intrinsics.throwUninitializedPropertyAccessException("listHome");
        listHome.setController(this.homeController);

        // Each emission replaces that section's data through a controller setter in the subscribe
        // consumer. Errors go to a HomeErrorHandler, and each of the five streams passes it a
        // different index, 0 to 4.
        final Disposable myProgramDisposable = ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(getViewModel().userProgramRepository.observeMyProgramFull()))
                .subscribe((Consumer<UserProgramFull>) (UserProgramFull userProgram) -> {
            homeController.setUserProgram(userProgram);
        }, new HomeErrorHandler(1, HomeFragment.this));

        // The Disposable is kept in the inherited disposables collection with the fragment's other
        // subscriptions; nothing in this class disposes it itself.
        DisposableKt.plusAssign(disposables, myProgramDisposable);

        final HomeViewModel homeViewModel = getViewModel();
        // current time in seconds
        final long now = System.currentTimeMillis() / 1000;
        final Disposable sessionsDisposable = ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(homeViewModel.sessionRepository.observeSessionData(homeViewModel.userProgramRepository, new HappeningNowFilter(now)))).subscribe((Consumer<List>) (List sessions) -> {
            homeController.setHappeningNow(sessions);
        }, new HomeErrorHandler(2, HomeFragment.this));
        DisposableKt.plusAssign(disposables, sessionsDisposable);

        final Disposable friendsDisposable = ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(getViewModel().userProgramRepository.observeFollowedUserPrograms())).subscribe((Consumer<List>) (List friends) -> {
            homeController.setFriendPrograms(friends);
        }, new HomeErrorHandler(3, HomeFragment.this));
        DisposableKt.plusAssign(disposables, friendsDisposable);

        // NewsLimiter keeps at most the first item, so setNews receives a list of zero or one
        // entries.
        final Observable newsObservable = getViewModel().newsRepository.observeCollection().map(NewsLimiter.INSTANCE);
        final Disposable newsDisposable = ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(newsObservable)).subscribe((Consumer<List>) (List news) -> {
            homeController.setNews(news);
        }, new HomeErrorHandler(4, HomeFragment.this));
        DisposableKt.plusAssign(disposables, newsDisposable);

        // Only user values that pass CurrentUserFilter reach SignedInMapper's Boolean. This stream
        // is subscribed without the subscribeOnIo and observeOnMainThread wrapping used for the
        // other four, so setUserSignedIn runs on whatever thread emits.
        final Observable signedInObservable = getViewModel().userRepository.observeCurrentUser().filter(CurrentUserFilter.INSTANCE).map(SignedInMapper.INSTANCE);
        final Disposable userDisposable = signedInObservable.subscribe((Consumer<Boolean>) (Boolean userSignedIn) -> {
            homeController.setUserSignedIn(userSignedIn);
        }, new HomeErrorHandler(0, HomeFragment.this));
        DisposableKt.plusAssign(disposables, userDisposable);
    }

    /**
     * The first call runs ViewModelInitializer; later calls return the same cached HomeViewModel.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue()	;
    }

}
