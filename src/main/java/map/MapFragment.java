package map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseFragment;

import cz.skeleton.indielisboa.R;

import s.d.n;

import app.ui.helpers.ViewHelpersKt;

import t.e_2;
import t.f_2;
import t.q_2;
import t.w.c.j;
import t.w.c.l;

public final class MapFragment extends BaseFragment {

    /**
     * The repository is first read in q0, once the view exists, not when the fragment is
     * constructed.
     */
    public final e_2 planRepositoryLazy = s.d.i0.a.d0(
            f_2.NONE,
            new PlanRepositoryProvider(this, null, new ViewModelOwnerProvider(this), null));
    public MapLayout layout;

    @Override
    public String getScreenTitle() {
        String s = this.G(R.string.map_screen_title);
        j.d(s, "getString(R.string.map_screen_title)");
        return s;
    }

    @Override
    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.e(inflater, "inflater");
        Context context = y0();
        j.d(context, "requireContext()");
        // Kept in a field because q0 and TabVisibility read its views after this method returns.
        this.layout = new MapLayout(context);
        return this.layout.getRootView();
    }

    @Override
    public void setupToolbar(q.b.c.a actionBar, Toolbar toolbar) {
        setupActionBar(actionBar);
    }

    @Override
    public void q0(View view, Bundle savedInstanceState) {
        j.e(view, "view");
        super.q0(view, savedInstanceState);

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
        Context pagerContext = this.y0();
        j.d(pagerContext, "requireContext()");
        // Pages are placed through this fragment's own child manager, as its label states.
        FragmentManager itemManager = this.l();
        j.d(itemManager, "childFragmentManager");
        viewPager.setAdapter(new MapPagerAdapter(pagerContext, itemManager));

        s.d.c0.a disposables = this.disposables;
        // emits whether any plan images are available
        n hasPlan = ((PlanSupplier) this.planRepositoryLazy.getValue()).planRepository.fetchPlanImages()
                .map(HasPlanImagesMapper.INSTANCE);
        j.d(hasPlan, "planRepository.fetchPlan\u2026p { !it.isNullOrEmpty() }");
        // The subscription joins disposables, so it is released along with the fragment's other
        // subscriptions. Each emission shows or hides the tabs.
        s.d.i0.a.p0(disposables, s.d.j0.d.a(
                ViewHelpersKt.applyObserveScheduler(ViewHelpersKt.applySubscribeScheduler(hasPlan)),
                null, null, new TabVisibility(), 3));
    }


    /**
     * Shows the tabs only when there is a plan to switch to.
     */
    final class TabVisibility extends l implements t.w.b.l {

        @Override
        public Object invoke(Object o) {
            // true shows the tab row and false hides it. A null emission fails on unboxing.
            boolean hasPlan = (Boolean) o;
            MapLayout layout = MapFragment.this.layout;
            if (layout == null) {
                j.m("layout");
                throw null;
            }
            f.g.a.e.b0.d tabLayout = layout.tabLayout;
            if (tabLayout == null) {
                j.m("tabLayout");
                throw null;
            }
            ViewHelpersKt.setVisible(tabLayout, hasPlan);
            return q_2.a;
        }

        public TabVisibility() {
            super(1);
        }
    }
}
