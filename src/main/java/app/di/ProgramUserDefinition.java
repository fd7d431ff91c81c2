package app.di;

import app.feature.program.share.ProgramShareInteractor;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory lambda for ProgramShareInteractor, keyed by a String id given as parameter 0.
 */
public final class ProgramUserDefinition extends Lambda implements Function2 {
    public static final ProgramUserDefinition instance = new ProgramUserDefinition();

    public ProgramUserDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) args;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "<name for destructuring parameter 0>");
        String id = (String) parameters.a(0, t.w.c.w_2.a(String.class));
        // ProgramRepository is passed twice, then UserRepository, then the id, matching the
        // constructor order.
        return new ProgramShareInteractor((ProgramRepository) scope.a(t.w.c.w_2.a(ProgramRepository.class), null, null), (ProgramRepository) scope.a(t.w.c.w_2.a(ProgramRepository.class), null, null), (UserRepository) scope.a(t.w.c.w_2.a(UserRepository.class), null, null), id);
    }
}
