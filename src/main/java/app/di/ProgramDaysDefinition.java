package app.di;

import app.feature.program.days.ProgramDaysInteractor;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory lambda for ProgramDaysInteractor, taking one String id parameter.
 */
public final class ProgramDaysDefinition extends Lambda implements Function2 {
    public static final ProgramDaysDefinition instance = new ProgramDaysDefinition();

    public ProgramDaysDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) args;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "<name for destructuring parameter 0>");
        String id = (String) parameters.a(0, t.w.c.w_2.a(String.class));
        // ProgramRepository fills both leading slots, then DaysRepository and the id follow.
        // Reordering them would mismatch the constructor.
        return new ProgramDaysInteractor((ProgramRepository) scope.a(t.w.c.w_2.a(ProgramRepository.class), null, null), (ProgramRepository) scope.a(t.w.c.w_2.a(ProgramRepository.class), null, null), (DaysRepository) scope.a(t.w.c.w_2.a(DaysRepository.class), null, null), id);
    }
}
