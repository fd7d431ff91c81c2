/*
 * Koin definition lambda that resolves a UserRepository from the calling scope and builds a new
 * UserViewModel with it.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.drawer.UserViewModel;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.internal.Reflection;

public final class UserDefinition extends Lambda implements Function2 {
    public static final UserDefinition instance = new UserDefinition();

    @Override
    public Object invoke(Object receiver, Object argument) {
        // Neither argument is null-checked here, and the parameters argument is never read.
        Scope scope = (Scope) receiver;
        return new UserViewModel((UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public UserDefinition() {
        super(2);
    }
}
