/*
 * Lazy no-argument supplier: on each invoke it takes the Koin instance reachable from the stored
 * fragment and resolves the List bound under the stored qualifier, forwarding the stored
 * parameters.
 */
package app.drawer;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the list bound under the qualifier, e.g. "more_menu"; the timeline's pages come the
 * same way.
 */
public class MenuItemsProvider extends Lambda<List> implements Function0<List> {
    public final Fragment fragment;
    public final Qualifier qualifier;
    /**
     * Forwarded unchanged to the lookup as the definition parameters.
     */
    public final Function0 parameters;

    public MenuItemsProvider(Fragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public List invoke() {
        // The raw List class is the lookup key, so only the qualifier tells one list binding from
        // another; resolution happens at each invoke, not in the constructor.
        return (List) ComponentCallbackExtKt.getKoin(fragment).get(Reflection.getOrCreateKotlinClass(List.class), qualifier, parameters);
    }
}
