package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.friends.program.share.FriendSharedProgramViewModel;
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
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "<name for destructuring parameter 0>");
        String id = (String) parameters.elementAt(0, t.w.c.w_2.a(String.class));
        // ProgramRepository is passed twice, then UserRepository, then the id, matching the
        // constructor order.
        return new FriendSharedProgramViewModel((ProgramRepository) scope.get(t.w.c.w_2.a(ProgramRepository.class), null, null), (UserRepository) scope.get(t.w.c.w_2.a(UserRepository.class), null, null), id);
    }
}
