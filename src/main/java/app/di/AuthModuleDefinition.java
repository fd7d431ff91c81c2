/*
 * Fills a Koin module with four single definitions: FirebaseAuth, the Facebook and Google login
 * helpers, and a FacebookTokenProvider. AuthModule passes the shared instance to Koin's module
 * builder, which calls invoke with the new Module as receiver. Each definition pairs a KClass with
 * a provider object that Koin calls later to build the instance, so nothing is constructed while
 * registering. All four sit in the root scope with no named qualifier and an empty secondary-type
 * list, so each is resolved by its primary type alone.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import com.google.firebase.auth.FirebaseAuth;

import cz.alrenex.a4e.model.api.FacebookTokenProvider;

import rx.login.social.providers.facebook.RxFacebookLogin;
import rx.login.social.providers.google.RxGoogleLogin;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.ModuleKt;

// Registers the four auth-related single definitions in the module.
public final class AuthModuleDefinition extends Lambda implements Function1 {
    /**
     * Holds no state, so this one instance can serve every module build.
     */
    public static final AuthModuleDefinition instance = new AuthModuleDefinition();

    @Override
    public Object invoke(Object o1) {
        // Each block below registers one Single definition in the module's definitions, with its own
        // qualifier and fresh options.
        Module receiver = (Module) o1;
        // Throws before anything is added when the module is null, so a failed call leaves no
        // partial registrations.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        FirebaseAuthProvider authProvider = FirebaseAuthProvider.instance;
        Options options = receiver.makeOptions(false, false);
        Qualifier qualifier = receiver.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        KClass authType = Reflection.getOrCreateKotlinClass(FirebaseAuth.class);
        // The null third argument means no named qualifier, so callers ask for FirebaseAuth by
        // type only.
        BeanDefinition authDefinition = new BeanDefinition<>(qualifier, authType, null, authProvider,
                Kind.Single, secondaryTypes, options, new Properties());
        // The registration order only sets the order of the module's definitions; lookups are by the
        // registered type.
        ModuleKt.addDefinition(receiver.getDefinitions(), authDefinition);

        RxFacebookLoginFactory facebookLoginFactory = RxFacebookLoginFactory.instance;
        Options facebookLoginOptions = receiver.makeOptions(false, false);
        Qualifier facebookLoginQualifier = receiver.getRootScope();
        // The Facebook login is registered under its own type, so code that asks for FirebaseAuth
        // never gets it.
        KClass facebookLoginType = Reflection.getOrCreateKotlinClass(RxFacebookLogin.class);
        BeanDefinition facebookLoginDefinition = new BeanDefinition<>(facebookLoginQualifier, facebookLoginType, null, facebookLoginFactory,
                Kind.Single, secondaryTypes, facebookLoginOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), facebookLoginDefinition);

        // IdTokenProviderFactory is the provider registered under RxGoogleLogin, so changing
        // either the factory or the type means changing the pair together.
        IdTokenProviderFactory googleLoginFactory = IdTokenProviderFactory.instance;
        Options googleLoginOptions = receiver.makeOptions(false, false);
        Qualifier googleLoginQualifier = receiver.getRootScope();
        KClass googleLoginType = Reflection.getOrCreateKotlinClass(RxGoogleLogin.class);
        BeanDefinition googleLoginDefinition = new BeanDefinition<>(googleLoginQualifier, googleLoginType, null, googleLoginFactory,
                Kind.Single, secondaryTypes, googleLoginOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), googleLoginDefinition);

        FacebookTokenProviderFactory facebookTokenProviderFactory = FacebookTokenProviderFactory.instance;
        Options facebookTokenOptions = receiver.makeOptions(false, false);
        Qualifier facebookTokenQualifier = receiver.getRootScope();
        KClass facebookTokenType = Reflection.getOrCreateKotlinClass(FacebookTokenProvider.class);
        BeanDefinition facebookTokenDefinition = new BeanDefinition<>(facebookTokenQualifier, facebookTokenType, null, facebookTokenProviderFactory,
                Kind.Single, secondaryTypes, facebookTokenOptions, new Properties());
        // The FacebookTokenProvider registration reuses the same secondary types as the others.
        ModuleKt.addDefinition(receiver.getDefinitions(), facebookTokenDefinition);

        // Unit is the lambda's empty result; the added definitions are the real output.
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 matches the single Module argument of Function1.
     */
    public AuthModuleDefinition() {
        super(1);
    }
}
