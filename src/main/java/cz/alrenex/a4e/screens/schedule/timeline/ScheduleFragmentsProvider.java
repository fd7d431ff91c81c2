package cz.alrenex.a4e.screens.schedule.timeline;

import app.drawer.MenuItemsProvider;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

/**
 * The timeline's pages, from Koin under the given name.
 */
public final class ScheduleFragmentsProvider extends MenuItemsProvider {
    /**
     * Serves as the initializer of fragmentsLazy; TimelineFragment passes null parameters.
     */
    public ScheduleFragmentsProvider(TimelineFragment fragment, Qualifier qualifier, Function0 parameters) {
        super(fragment, qualifier, parameters);
    }
}
