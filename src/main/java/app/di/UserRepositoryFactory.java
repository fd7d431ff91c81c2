/*
 * Koin definition function that assembles a UserRepositoryImpl from five dependencies resolved
 * from the scope, and ignores the parameters. RepositoryModule registers it as Single, so these
 * lookups happen once, on the first request for UserRepository, and HomeViewModelFactory then
 * receives that instance. FacebookApiDescription is the type ApiModule registers.
 */
package app.di;

import org.koin.core.scope.Scope;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.api.FacebookApiDescription;
import cz.alrenex.a4e.model.repository.UserRepositoryImpl;
import kotlin.jvm.functions.Function2;
import rx.login.social.providers.facebook.RxFacebookLogin;
import rx.login.social.providers.google.RxGoogleLogin;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the user repository from Firebase services, the Facebook and Google logins and the
 * Facebook API.
 */
public final class UserRepositoryFactory extends Lambda implements Function2 {
    public static final UserRepositoryFactory instance = new UserRepositoryFactory();

    public UserRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The lookups run in argument order; if any of them fails, the exception propagates and no
        // UserRepositoryImpl is built.
        Scope scope = (Scope) receiver;
        // The two credential providers keep their constructor defaults.
        return new UserRepositoryImpl(
                (FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null),
                (FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (RxFacebookLogin) scope.get(Reflection.getOrCreateKotlinClass(RxFacebookLogin.class), null, null),
                (RxGoogleLogin) scope.get(Reflection.getOrCreateKotlinClass(RxGoogleLogin.class), null, null),
                (FacebookApiDescription) scope.get(Reflection.getOrCreateKotlinClass(FacebookApiDescription.class), null, null));
    }
}
