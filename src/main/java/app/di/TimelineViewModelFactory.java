/*
 * Koin definition function that returns a new TimelineViewModel per call, with ScheduleRepository
 * resolved from the receiver scope; parameters are ignored.
 */
package app.di;

import org.koin.core.scope.Scope;
import cz.alrenex.a4e.screens.schedule.timeline.TimelineViewModel;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds TimelineViewModel from the shared ScheduleRepository.
 */
public final class TimelineViewModelFactory extends Lambda implements Function2 {
    public static final TimelineViewModelFactory instance = new TimelineViewModelFactory();

    public TimelineViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // ScheduleRepository is Single in RepositoryModule, so the timeline reads the same object
        // as both ScheduleViewModel factories.
        return new TimelineViewModel((ScheduleRepository) scope.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, null));
    }
}
