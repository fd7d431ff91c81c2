/*
 * Click handler for a More menu row: it finds the fragment that owns the clicked view, takes that
 * fragment's FragmentActivity and asks it to show a new fragment built by the item's factory.
 */
package app.drawer;

import android.view.View;

import app.base.BaseFragment;

import androidx.fragment.app.FragmentManager;

import cz.alrenex.a4e.screens.base.activity.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the screen of a tapped More menu row above the More screen; back returns to the menu.
 */
public final class NavigationItemAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final NavigationItemClickListener listener;

    public NavigationItemAction(NavigationItemClickListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Unit invoke(View view) {
        // FragmentManager.findFragment throws IllegalStateException when the view belongs to no
        // fragment; the result is taken as a BaseFragment.
        BaseFragment fragment = FragmentManager.findFragment(view);
        FragmentActivity activity = fragment.getFragmentActivity();
        // With no FragmentActivity the click does nothing.
        if (activity != null) {
            // The listener's item is cast to ScreenNavigationItem, and a fresh fragment is built
            // on every click.
            activity.showFragment(((ScreenNavigationItem) listener.item).fragmentFactory.invoke());
        }
        return Unit.INSTANCE;
    }
}
