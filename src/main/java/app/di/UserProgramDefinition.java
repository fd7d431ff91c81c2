/*
 * Koin definition function for app.friends.program.FriendProgramViewModel, passing the scope's
 * UserRepository and then ProgramRepository resolved twice.
 */
package app.di;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.friends.program.FriendProgramViewModel;
import cz.alrenex.a4e.model.repository.ProgramRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the followed programmes' view model from scope dependencies only; no lookup parameters are read.
 */
public final class UserProgramDefinition extends Lambda implements Function2 {
    public static final UserProgramDefinition instance = new UserProgramDefinition();

    public UserProgramDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // The parameters object must be non-null even though no value is taken from it.
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ProgramRepository is looked up twice, once per constructor slot. Whether both slots get
        // the same object depends on how that repository is registered, since each get resolves it
        // on its own.
        return new FriendProgramViewModel((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null), (ProgramRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgramRepository.class), null, null));
    }
}
