/*
 * Koin definition function that returns a new UserInteractor over the UserRepository found in the
 * calling scope. The definition parameters are ignored after their null check.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import login.UserInteractor;

import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserInteractorFactory extends Lambda implements Function2 {
    public static final UserInteractorFactory INSTANCE = new UserInteractorFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The function constructs a new object on every call, so whether callers share this
        // interactor depends on the Kind chosen where it is registered.
        return new UserInteractor((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public UserInteractorFactory() {
        super(2);
    }
}
