package app.drawer;

import android.widget.TextView;

import cz.alrenex.a4e.model.config.NavigationItem;

import t.q_2;
import t.w.b.r_2;
import t.w.c.l;

/**
 * Attaches a click handler to each menu row; it keeps the item so that the click acts on that
 * item.
 */
public final class NavigationItemClickListener extends l implements t.w.b.l {
    public final NavigationItem $item;
    public final MoreFragment.MenuItemsBuilder $itemBuilder;
    public final r_2 $this_item;

    @Override
    public Object invoke(Object o) {
        TextView view = (TextView) o;
        // The literal 0L and 1 leave the helper's throttle duration at its default.
        f.m.a.a.N(view, 0L, new NavigationItemAction(this), 1);
        return q_2.a;
    }

    public NavigationItemClickListener(NavigationItem item, MoreFragment.MenuItemsBuilder itemBuilder, r_2 itemCreator) {
        super(1);
        $item = item;
        $itemBuilder = itemBuilder;
        $this_item = itemCreator;
    }
}
