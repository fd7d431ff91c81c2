/*
 * Koin definition lambda that builds a ScheduleRepositoryImpl around the DaysRepository resolved
 * from the calling scope, creating a new instance on every call.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ScheduleRepositoryDefinition extends Lambda implements Function2 {
    public static final ScheduleRepositoryDefinition instance = new ScheduleRepositoryDefinition();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Parameters are only null-checked; the repository takes no caller-supplied values.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Fails through Koin's get when no DaysRepository definition is reachable from this scope.
        return new ScheduleRepositoryImpl((DaysRepository) scope.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null));
    }

    public ScheduleRepositoryDefinition() {
        super(2);
    }
}
