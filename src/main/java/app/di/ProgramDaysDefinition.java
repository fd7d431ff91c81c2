/*
 * Koin definition function for friends.program.detail.FriendProgramViewModel. It reads an id from
 * the lookup parameters and passes it, with the scope's ProgramRepository and DaysRepository, to
 * the view model's constructor.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import friends.program.detail.FriendProgramViewModel;
import cz.alrenex.a4e.model.repository.DaysRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory lambda for the friend's programme view model, taking one String id parameter.
 */
public final class ProgramDaysDefinition extends Lambda implements Function2 {
    public static final ProgramDaysDefinition instance = new ProgramDaysDefinition();

    public ProgramDaysDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Only checks that a parameters object was passed; its contents are read on the next line.
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // The id is read before the repositories are resolved, so a wrong parameter type fails
        // before any lookup. It is passed as the constructor's last argument.
        String id = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        return new FriendProgramViewModel((ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (DaysRepository) scope.get(Reflection.getOrCreateKotlinClass(DaysRepository.class), null, null), id);
    }
}
