/*
 * A stateless single instance that MapLayout applies to the freshly built pager to give it the
 * view_pager id.
 */
package map;

import android.view.ViewGroup;

import app.core.client.ui.session.view.NonSwipeableViewPager;

import cz.skeleton.indielisboa.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerInit extends Lambda implements Function1 {
    public static final ViewPagerInit INSTANCE = new ViewPagerInit();

    @Override
    public Object invoke(Object o) {
        ViewGroup receiver = (NonSwipeableViewPager) o;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // A fixed id lets the framework save and restore the pager's state. FragmentPagerAdapter
        // also uses the pager id in the tags it gives its page fragments.
        receiver.setId(R.id.view_pager);
        return Unit.INSTANCE;
    }

    public ViewPagerInit() {
        super(1);
    }
}
