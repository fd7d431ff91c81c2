/*
 * Koin definition function that builds the app.schedule2 ScheduleViewModel and ignores the
 * parameters. It adds VenuesRepository to the provider, schedule and program repositories that the
 * app.schedule variant also uses.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.schedule2.ScheduleViewModel;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.VenuesRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the timeline grid's ScheduleViewModel; every dependency is resolved from the scope per
 * invocation, not cached here.
 */
public final class VenuesInteractorFactory extends Lambda implements Function2 {
    public static final VenuesInteractorFactory instance = new VenuesInteractorFactory();

    public VenuesInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The order is provider, schedule, program, venues, while SessionsInteractorFactory's
        // app.schedule view model puts sessions third and program fourth. Keep the two argument
        // lists apart when editing. All four types are Single in RepositoryModule, so they are
        // shared with the other schedule screens.
        return new ScheduleViewModel(
                (SessionDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null),
                (ScheduleRepository) scope.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, null),
                (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null),
                (VenuesRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null)
        );
    }
}
