/*
 * Shows the news list: the fragment builds a ControllerScreen around a NewsController, and once
 * its view exists it subscribes to the news repository of a lazily resolved NewsViewModel, pushing
 * each emitted list into the controller. A click on a news item opens NewsDetailFragment for that
 * item's id through the host activity. The view model Lazy is first read in onViewCreated, so the
 * Koin lookup happens then and not at construction.
 */
package app.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.epoxy.EpoxyRecyclerView;

import cz.alrenex.a4e.model.NewsItem;
import cz.alrenex.a4e.screens.base.activity.FragmentActivity;
import cz.alrenex.a4e.screens.main.MainActivity;
import cz.alrenex.a4e.screens.news.NewsController;
import cz.skeleton.indielisboa.R;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;
import app.news.detail.NewsDetailFragment;
import app.sheet.ControllerScreen;
import app.ui.layouts.NewsListLayout;
import app.ui.helpers.ViewHelpersKt;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;

public final class NewsFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Lazy with no locking, so it must be read from one thread only, here the main thread in
     * onViewCreated; ViewModelInitializer does the lookup on the first getValue.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, new ViewModelStoreFactory(this), null));
    /**
     * Created in the constructor so the click handler and the controller already exist when
     * onCreateView hands the controller to the screen.
     */
    public final NewsController newsController;

    static {
        DEFAULT_VALUE = 0;
    }

    public NewsFragment() {
        final class NewsItemClickHandler extends Lambda<Unit> implements Function1<NewsItem, Unit> {
            NewsItemClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(NewsItem item) {
                FragmentActivity fragmentActivity = NewsFragment.this.getFragmentActivity();
                // Without a host FragmentActivity the click is dropped and no detail screen is
                // shown.
                if (fragmentActivity != null) {
                    fragmentActivity.showFragment(NewsDetailFragment.newInstance(item.getId()));
                }
                return Unit.INSTANCE;
            }
        }
        this.newsController = new NewsController(new NewsItemClickHandler());
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.navigation_news);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = getContext();
        // Fails fast when the fragment has no context, as when it is not attached.
        Intrinsics.checkNotNull(context);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        // Any host other than MainActivity gives the screen a null bottom navigation.
        if (!(activity instanceof MainActivity)) {
            activity = null;
        }
        MainActivity mainActivity = (MainActivity) activity;
        ControllerScreen<?> ui = new ControllerScreen<>(context, this.newsController, mainActivity != null ? mainActivity.getBottomNavigation() : null, CollectionsKt.listOf(ViewHelpersKt.defaultDividerDecorationBuilder(this).build()), new NewsListConfigurer());
        return ui.getRootView();
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Every list the repository emits replaces the controller's data as a whole, and errors go
        // to showError. The subscription is added to disposables so it is disposed together with
        // the fragment's other subscriptions.
        DisposableKt.plusAssign(this.disposables, ViewHelpersKt.applySchedulers(((NewsViewModel) this.viewModel.getValue()).newsRepository.observeCollection()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                List list = (List) o;
                NewsFragment.this.newsController.setData(list);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                NewsFragment.this.showError(error);
            }
        }));
    }

    private final class NewsListConfigurer extends Lambda<Unit> implements Function1<NewsListLayout, Unit> {
        NewsListConfigurer() {
            super(1);
        }

        @Override
        public Unit invoke(NewsListLayout newsListLayout) {
            // Adds a 16dp top padding to the list; with density 2.0, dip(activity, 16) gives 32
            // px. requireActivity throws if the fragment is not attached when this runs.
            EpoxyRecyclerView list = newsListLayout.getRecyclerView();
            androidx.fragment.app.FragmentActivity activity = NewsFragment.this.requireActivity();
            CustomViewPropertiesKt.setTopPadding(list, DimensionsKt.dip(activity, 16));
            return Unit.INSTANCE;
        }
    }
}
