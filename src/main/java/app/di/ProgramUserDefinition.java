/*
 * Koin definition function that builds FriendSharedProgramViewModel from the scope's
 * ProgramRepository and UserRepository plus the id read from the lookup parameters.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.friends.program.share.FriendSharedProgramViewModel;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Factory lambda for FriendSharedProgramViewModel, keyed by a String id given as parameter 0.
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
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
        // Index 0 is the only parameter read, and extra parameters are ignored; a non-String value
        // fails the cast with ClassCastException.
        String id = (String) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // Repository order follows this constructor: ProgramRepository first, UserRepository
        // second. UserProgramDefinition passes UserRepository first.
        return new FriendSharedProgramViewModel((ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), id);
    }
}
