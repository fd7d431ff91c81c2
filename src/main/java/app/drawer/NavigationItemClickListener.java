/*
 * Sets up click handling for one More-menu entry. MenuItemsBuilder creates one of these per
 * NavigationItem and passes it to the item creator, which invokes it with the entry's TextView.
 * The item, builder and creator are kept so that NavigationItemAction can reach them when the
 * click fires.
 */
package app.drawer;

import android.widget.TextView;

import cz.alrenex.a4e.model.config.NavigationItem;

import app.ui.helpers.ViewHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class NavigationItemClickListener extends Lambda implements Function1 {
    public final NavigationItem item;
    public final MoreFragment.MenuItemsBuilder itemBuilder;
    public final Function4 itemCreator;

    @Override
    public Object invoke(Object o) {
        TextView view = (TextView) o;
        // The helper's default throttle duration applies.
        ViewHelpersKt.onThrottledClick(view, new NavigationItemAction(this));
        return Unit.INSTANCE;
    }

    public NavigationItemClickListener(NavigationItem item, MoreFragment.MenuItemsBuilder itemBuilder, Function4 itemCreator) {
        super(1);
        this.item = item;
        this.itemBuilder = itemBuilder;
        this.itemCreator = itemCreator;
    }
}
