package app.di;

import cz.alrenex.a4e.model.repository.PerformerDetailRepositoryImpl;
import cz.alrenex.a4e.model.repository.PerformersRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.SessionDataProvider;

/**
 * Builds the repository for a single performer, chosen by the id given at injection time.
 */
public final class PerformerDetailDefinition extends t.w.c.l implements t.w.b.p_2 {
    public static final PerformerDetailDefinition instance = new PerformerDetailDefinition();

    @Override
    public Object y(Object o1, Object o2) {
        m.c.b.n.a receiver = (m.c.b.n.a) o1;
        // Parameter 0 must be a String id; a missing parameter or a different type fails the
        // lookup.
        String performerId = (String) f.c.b.a.a.y(receiver, "$receiver", (m.c.b.k.a) o2, "<name for destructuring parameter 0>",
                String.class, 0);
        // Three repositories are resolved from the scope, and the id is passed last.
        return new PerformerDetailRepositoryImpl((SessionDataProvider) receiver.a(t.w.c.w_2.a(SessionDataProvider.class),
                null, null), (PerformersRepository) receiver.a(t.w.c.w_2.a(PerformersRepository.class), null, null), (ProgramRepository) receiver.a(t.w.c.w_2.a(ProgramRepository.class), null, null), (String) performerId);
    }

    public PerformerDetailDefinition() {
        super(2);
    }

}
