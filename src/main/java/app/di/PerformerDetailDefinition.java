package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import cz.alrenex.a4e.model.repository.PerformerDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;

/**
 * Builds the repository for a single performer, chosen by the id given at injection time.
 */
public final class PerformerDetailDefinition extends Lambda implements Function2 {
    public static final PerformerDetailDefinition instance = new PerformerDetailDefinition();

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope receiver = (Scope) o1;
        // Parameter 0 must be a String id; a missing parameter or a different type fails the
        // lookup.
        t.w.c.j.e(receiver, "$receiver");
        t.w.c.j.e(o2, "<name for destructuring parameter 0>");
        String performerId = (String) ((DefinitionParameters) o2).elementAt(0,
                t.w.c.w_2.a(String.class));
        // Three repositories are resolved from the scope, and the id is passed last.
        return new PerformerDetailRepositoryImpl((SessionDataProvider) receiver.get(t.w.c.w_2.a(SessionDataProvider.class),
                null, null), (PerformersRepository) receiver.get(t.w.c.w_2.a(PerformersRepository.class), null, null), (ProgramRepository) receiver.get(t.w.c.w_2.a(ProgramRepository.class), null, null), (String) performerId);
    }

    public PerformerDetailDefinition() {
        super(2);
    }

}
