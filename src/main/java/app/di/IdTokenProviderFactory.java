/*
 * Koin definition function that returns a new RxGoogleLogin on each call, with the Context taken
 * from the Koin scope; parameters are ignored.
 */
package app.di;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import rx.login.social.providers.google.GoogleTokenType;
import rx.login.social.providers.google.RxGoogleLogin;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the Google login fixed to the ID_TOKEN kind.
 */
public final class IdTokenProviderFactory extends Lambda implements Function2 {
    public static final IdTokenProviderFactory instance = new IdTokenProviderFactory();

    public IdTokenProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The Koin Scope is imported by its simple name, so the Play services Scope array is
        // written fully qualified; androidContext resolves the Context from this Koin scope.
        Scope scope = (Scope) receiver;
        // No extra scopes are requested.
        return new RxGoogleLogin(ModuleExtKt.androidContext(scope), new com.google.android.gms.common.api.Scope[0], GoogleTokenType.ID_TOKEN);
    }
}
