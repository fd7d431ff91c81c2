package e.a.a.a.timeline;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * The timeline's pages, from Koin under the given name.
 */
public final class ScheduleFragmentsProvider extends Lambda<List> implements Function0<List> {
    public final TimelineFragment fragment;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public ScheduleFragmentsProvider(TimelineFragment fragment, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public List invoke() {
        return (List) s.d.i0.a.Q().get(Reflection.getOrCreateKotlinClass(List.class), qualifier, parameters);
    }
}
