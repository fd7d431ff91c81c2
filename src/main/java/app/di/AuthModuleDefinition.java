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
    public static final AuthModuleDefinition instance = new AuthModuleDefinition();

    @Override
    public Object invoke(Object o1) {
        // Each block below registers one Single definition in receiver.d, with the module's own
        // qualifier and fresh options.
        Module receiver = (Module) o1;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        FirebaseAuthProvider authProvider = FirebaseAuthProvider.instance;
        Options options = receiver.makeOptions(false, false);
        Qualifier qualifier = receiver.getRootScope();
        EmptyList kind = EmptyList.INSTANCE;
        KClass type = Reflection.getOrCreateKotlinClass(FirebaseAuth.class);
        // The trailing 128 goes with the null argument just before it, so that argument falls back
        // to its default.
        BeanDefinition primaryType = new BeanDefinition<>(qualifier, type, null, authProvider,
                Kind.Single, kind, options, new Properties());
        // The registration order only sets the order of entries in receiver.d; lookups are by the
        // registered type.
        ModuleKt.addDefinition(receiver.getDefinitions(), primaryType);

        NetworkClientFactory networkClientFactory = NetworkClientFactory.instance;
        Options networkOptions = receiver.makeOptions(false, false);
        Qualifier networkQualifier = receiver.getRootScope();
        // The network client is registered under its own type, so code that asks for FirebaseAuth
        // never gets it.
        KClass networkType = Reflection.getOrCreateKotlinClass(RxFacebookLogin.class);
        BeanDefinition networkTypeDefinition = new BeanDefinition<>(networkQualifier, networkType, null, networkClientFactory,
                Kind.Single, kind, networkOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), networkTypeDefinition);

        IdTokenProviderFactory idTokenProviderFactory = IdTokenProviderFactory.instance;
        Options idOptions = receiver.makeOptions(false, false);
        Qualifier idQualifier = receiver.getRootScope();
        KClass idType = Reflection.getOrCreateKotlinClass(RxGoogleLogin.class);
        BeanDefinition idTypeDefinition = new BeanDefinition<>(idQualifier, idType, null, idTokenProviderFactory,
                Kind.Single, kind, idOptions, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), idTypeDefinition);

        FacebookTokenProviderFactory facebookProviderFactory = FacebookTokenProviderFactory.instance;
        Options facebookTypeOptions = receiver.makeOptions(false, false);
        Qualifier facebookTypeQualifier = receiver.getRootScope();
        KClass facebookTypeType = Reflection.getOrCreateKotlinClass(FacebookTokenProvider.class);
        BeanDefinition facebookTypeDefinition = new BeanDefinition<>(facebookTypeQualifier, facebookTypeType, null, facebookProviderFactory,
                Kind.Single, kind, facebookTypeOptions, new Properties());
        // The FacebookTokenProvider registration reuses the same kind as the three before it.
        ModuleKt.addDefinition(receiver.getDefinitions(), facebookTypeDefinition);

        return Unit.INSTANCE;
    }

    public AuthModuleDefinition() {
        super(1);
    }
}
