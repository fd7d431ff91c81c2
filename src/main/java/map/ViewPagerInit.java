package map;

import android.view.ViewGroup;

import app.core.client.ui.session.view.NonSwipeableViewPager;

import cz.skeleton.indielisboa.R;

import t.q_2;
import t.w.c.j;
import t.w.c.l;

public final class ViewPagerInit extends l implements t.w.b.l {
    /**
     * Holds no state, so one shared instance serves every layout.
     */
    public static final ViewPagerInit INSTANCE = new ViewPagerInit();

    @Override
    public Object invoke(Object o) {
        ViewGroup receiver = (NonSwipeableViewPager) o;
        j.e(receiver, "$receiver");
        // Every pager built through this gets the same id, R.id.view_pager.
        receiver.setId(R.id.view_pager);
        return q_2.a;
    }

    public ViewPagerInit() {
        super(1);
    }
}
