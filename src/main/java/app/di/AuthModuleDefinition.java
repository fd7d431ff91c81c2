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

// Registers the four auth-related single definitions in the module.
public final class AuthModuleDefinition extends Lambda implements Function1 {
    public static final AuthModuleDefinition instance = new AuthModuleDefinition();

    @Override
    public Object invoke(Object o1) {
        // Each block below registers one Single definition in receiver.d, with the module's own
        // qualifier and fresh options.
        Module receiver = (Module) o1;
        t.w.c.j.e(receiver, "$receiver");
        FirebaseAuthProvider authProvider = FirebaseAuthProvider.instance;
        Options options = receiver.makeOptions(false, false);
        Qualifier qualifier = receiver.getRootScope();
        EmptyList kind = EmptyList.INSTANCE;
        KClass type = t.w.c.w_2.a(FirebaseAuth.class);
        // The trailing 128 goes with the null argument just before it, so that argument falls back
        // to its default.
        BeanDefinition primaryType = new BeanDefinition<>(qualifier, type, null, authProvider,
                Kind.Single, kind, options, new Properties());
        // The registration order only sets the order of entries in receiver.d; lookups are by the
        // registered type.
        s.d.i0.a.b(receiver.getDefinitions(), primaryType);

        NetworkClientFactory networkClientFactory = NetworkClientFactory.instance;
        Options networkOptions = receiver.makeOptions(false, false);
        Qualifier networkQualifier = receiver.getRootScope();
        // The network client is registered under its own type, so code that asks for FirebaseAuth
        // never gets it.
        KClass networkType = t.w.c.w_2.a(RxFacebookLogin.class);
        BeanDefinition networkTypeDefinition = new BeanDefinition<>(networkQualifier, networkType, null, networkClientFactory,
                Kind.Single, kind, networkOptions, new Properties());
        s.d.i0.a.b(receiver.getDefinitions(), networkTypeDefinition);

        IdTokenProviderFactory idTokenProviderFactory = IdTokenProviderFactory.instance;
        Options idOptions = receiver.makeOptions(false, false);
        Qualifier idQualifier = receiver.getRootScope();
        KClass idType = t.w.c.w_2.a(RxGoogleLogin.class);
        BeanDefinition idTypeDefinition = new BeanDefinition<>(idQualifier, idType, null, idTokenProviderFactory,
                Kind.Single, kind, idOptions, new Properties());
        s.d.i0.a.b(receiver.getDefinitions(), idTypeDefinition);

        FacebookTokenProviderFactory facebookProviderFactory = FacebookTokenProviderFactory.instance;
        Options facebookTypeOptions = receiver.makeOptions(false, false);
        Qualifier facebookTypeQualifier = receiver.getRootScope();
        KClass facebookTypeType = t.w.c.w_2.a(FacebookTokenProvider.class);
        BeanDefinition facebookTypeDefinition = new BeanDefinition<>(facebookTypeQualifier, facebookTypeType, null, facebookProviderFactory,
                Kind.Single, kind, facebookTypeOptions, new Properties());
        // The FacebookTokenProvider registration reuses the same kind as the three before it.
        s.d.i0.a.b(receiver.getDefinitions(), facebookTypeDefinition);

        return Unit.INSTANCE;
    }

    public AuthModuleDefinition() {
        super(1);
    }
}
