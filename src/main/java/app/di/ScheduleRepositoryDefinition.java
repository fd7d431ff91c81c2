package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ScheduleRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory taking two arguments that builds the schedule repository from the resolved
 * DaysRepository.
 */
public final class ScheduleRepositoryDefinition extends Lambda implements Function2 {
    public static final ScheduleRepositoryDefinition instance = new ScheduleRepositoryDefinition();

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope receiver = (Scope) o1;
        DefinitionParameters it = (DefinitionParameters) o2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Throws at resolution time if no DaysRepository is registered.
        return new ScheduleRepositoryImpl((DaysRepository) receiver.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null));
    }

    public ScheduleRepositoryDefinition() {
        super(2);
    }
}
