package app.di;

import app.feature.program.UserProgramInteractor;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds UserProgramInteractor from scope dependencies only; no lookup parameters are read.
 */
public final class UserProgramDefinition extends Lambda implements Function2 {
    public static final UserProgramDefinition instance = new UserProgramDefinition();

    public UserProgramDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) args;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // ProgramRepository is resolved twice and fills two constructor slots. Both receive
        // whatever the scope returns for that type.
        return new UserProgramInteractor((UserRepository) scope.a(t.w.c.w_2.a(UserRepository.class), null, null), (ProgramRepository) scope.a(t.w.c.w_2.a(ProgramRepository.class), null, null), (ProgramRepository) scope.a(t.w.c.w_2.a(ProgramRepository.class), null, null));
    }
}
