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

import t.w.c.j;

public final class MapFragment extends BaseFragment {

    /**
     * The repository is first read in q0, once the view exists, not when the fragment is
     * constructed.
     */
    public final Lazy planRepositoryLazy = s.d.i0.a.d0(
            LazyThreadSafetyMode.NONE,
            new PlanRepositoryProvider(this, null, new ViewModelStoreFactory(this), null));
    public MapLayout layout;

    @Override
    public String getScreenTitle() {
        String s = this.getString(R.string.map_screen_title);
        j.d(s, "getString(R.string.map_screen_title)");
        return s;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        Context context = requireContext();
        j.d(context, "requireContext()");
        // Kept in a field because q0 and TabVisibility read its views after this method returns.
        this.layout = new MapLayout(context);
        return this.layout.getRootView();
    }

    @Override
    public void setupToolbar(ActionBar actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // layout is only set in W, so reaching here before W has run throws.
        MapLayout layout = this.layout;
        if (layout == null) {
            j.m("layout");
            throw null;
        }
        ViewPager viewPager = layout.viewPager;
        if (viewPager == null) {
            j.m("viewPager");
            throw null;
        }
        Context pagerContext = this.requireContext();
        j.d(pagerContext, "requireContext()");
        // Pages are placed through this fragment's own child manager, as its label states.
        FragmentManager itemManager = this.getChildFragmentManager();
        j.d(itemManager, "childFragmentManager");
        viewPager.setAdapter(new MapPagerAdapter(pagerContext, itemManager));

        CompositeDisposable disposables = this.disposables;
        // emits whether any plan images are available
        Observable hasPlan = ((PlanSupplier) this.planRepositoryLazy.getValue()).planRepository.fetchPlanImages()
                .map(HasPlanImagesMapper.INSTANCE);
        j.d(hasPlan, "planRepository.fetchPlan\u2026p { !it.isNullOrEmpty() }");
        // The subscription joins disposables, so it is released along with the fragment's other
        // subscriptions. Each emission shows or hides the tabs.
        s.d.i0.a.p0(disposables, ViewHelpersKt.observeOnMainThread(ViewHelpersKt.subscribeOnIo(hasPlan))
                .subscribe(new TabVisibility()::invoke));
    }


    /**
     * Shows the tabs only when there is a plan to switch to.
     */
    final class TabVisibility extends Lambda implements Function1 {

        @Override
        public Object invoke(Object o) {
            // true shows the tab row and false hides it. A null emission fails on unboxing.
            boolean hasPlan = (Boolean) o;
            MapLayout layout = MapFragment.this.layout;
            if (layout == null) {
                j.m("layout");
                throw null;
            }
            TabLayout tabLayout = layout.tabLayout;
            if (tabLayout == null) {
                j.m("tabLayout");
                throw null;
            }
            ViewHelpersKt.setVisible(tabLayout, hasPlan);
            return Unit.INSTANCE;
        }

        public TabVisibility() {
            super(1);
        }
    }
}
