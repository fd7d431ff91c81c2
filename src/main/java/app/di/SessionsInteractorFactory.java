/*
 * Koin definition function that builds the app.schedule ScheduleViewModel from four repositories
 * taken from the scope, and ignores the parameters. Every call yields a new view model, but the
 * repositories are Single in RepositoryModule, so successive view models share them.
 */
package app.di;

import org.koin.core.scope.Scope;
import app.schedule.ScheduleViewModel;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionsInteractorFactory extends Lambda implements Function2 {
    public static final SessionsInteractorFactory instance = new SessionsInteractorFactory();

    public SessionsInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Arguments go provider, schedule, sessions, program. The app.schedule2 variant built by
        // VenuesInteractorFactory takes program third and venues fourth, so the two argument lists
        // differ.
        return new ScheduleViewModel(
                (SessionDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null),
                (ScheduleRepository) scope.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), null, null),
                (SessionsRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null),
                (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null)
        );
    }
}
