/*
 * Builds the map screen, which holds a tab strip and a pager of map pages. onCreateView creates a
 * MapLayout and keeps it. onViewCreated reads that layout, so it must run after onCreateView. It
 * gives the pager a MapPagerAdapter backed by the child fragment manager. It then subscribes to
 * the plan repository's image fetch, mapped to a boolean, through the subscribeOnIo and
 * observeOnMainThread helpers. TabVisibility turns each emitted value into the tab strip's
 * visibility. The subscription is added to the disposables inherited from BaseFragment.
 */
package map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;
import app.drawer.ViewModelStoreFactory;

import cz.skeleton.indielisboa.R;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import app.ui.helpers.ViewHelpersKt;

import com.google.android.material.tabs.TabLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapFragment extends BaseFragment {

    /**
     * The repository is first read in onViewCreated, once the view exists, not when the fragment is
     * constructed.
     */
    public final Lazy planRepositoryLazy = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new PlanRepositoryProvider(this, null, new ViewModelStoreFactory(this), null));
    /**
     * Stays null until onCreateView assigns it. Both onViewCreated and TabVisibility throw an
     * uninitialized-property exception if they read it before then.
     */
    public MapLayout layout;

    @Override
    public String getScreenTitle() {
        String s = this.getString(R.string.map_screen_title);
        // Fails fast with a NullPointerException if getString ever yields null, so callers always
        // receive a non-null title.
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.map_screen_title)");
        return s;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Kept in a field because onViewCreated and TabVisibility read its views after this method returns.
        this.layout = new MapLayout(context);
        return this.layout.getRootView();
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        // The toolbar argument is ignored; only the action bar is configured, by the inherited
        // setupActionBar.
        setupActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // layout is only set in onCreateView, so reaching here before onCreateView has run throws.
        MapLayout layout = this.layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        ViewPager viewPager = layout.viewPager;
        // viewPager is assigned only inside MapLayout.createView, so a layout whose view was never
        // built fails here.
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        Context pagerContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(pagerContext, "requireContext()");
        // The child fragment manager makes the page fragments children of this fragment, so they
        // live and are removed with it instead of with the activity.
        FragmentManager itemManager = this.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(itemManager, "childFragmentManager");
        viewPager.setAdapter(new MapPagerAdapter(pagerContext, itemManager));

        CompositeDisposable disposables = this.disposables;
        // emits whether any plan images are available
        Observable hasPlan = ((PlanSupplier) this.planRepositoryLazy.getValue()).planRepository.fetchPlanImages()
                .map(HasPlanImagesMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(hasPlan, "planRepository.fetchPlan\u2026p { !it.isNullOrEmpty() }");
        // A new TabVisibility receives every emitted boolean, so a later emission can hide the
        // tabs again after showing them.
        DisposableKt.plusAssign(disposables, ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(hasPlan))
                .subscribe(new TabVisibility()::invoke));
    }


    /**
     * Shows the tabs only when there is a plan to switch to.
     */
    final class TabVisibility extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            // The unboxing cast expects the upstream map to emit Boolean values.
            boolean hasPlan = (Boolean) o;
            MapLayout layout = MapFragment.this.layout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("layout");
                throw null;
            }
            TabLayout tabLayout = layout.tabLayout;
            if (tabLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tabLayout");
                throw null;
            }
            // True shows the tab strip and false hides it, overriding the hidden state that
            // MapLayout starts it in.
            ViewHelpersKt.setVisible(tabLayout, hasPlan);
            return Unit.INSTANCE;
        }

        public TabVisibility() {
            // Arity 1 matches the single boolean argument that invoke takes.
            super(1);
        }
    }
}
