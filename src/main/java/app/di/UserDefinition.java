package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import app.drawer.UserViewModel;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.internal.Reflection;

/**
 * Builds UserViewModel from the UserRepository; the second argument is never used.
 */
public final class UserDefinition extends Lambda implements Function2 {
    public static final UserDefinition instance = new UserDefinition();

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope receiver = (Scope) o1;
        return new UserViewModel((UserRepository) receiver.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }

    public UserDefinition() {
        super(2);
    }
}
