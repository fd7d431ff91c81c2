package map;

import androidx.fragment.app.Fragment;

import app.plan.PlanFragment;

import kotlin.jvm.functions.Function0;

/**
 * Builders of the map screen's pages: the map itself and the plan images.
 */
public final class PageFactories {
    /**
     * Each invoke builds a new fragment, so every caller gets a fresh page.
     */
    public static final Function0<Fragment> mapFragment = new Function0<Fragment>() {
        @Override
        public Fragment invoke() {
            return new app.map.MapFragment();
        }
    };

    public static final Function0<Fragment> planFragment = new Function0<Fragment>() {
        @Override
        public Fragment invoke() {
            return new PlanFragment();
        }
    };

    private PageFactories() {
    }
}
