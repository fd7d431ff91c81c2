/*
 * Builds the Koin module that registers SharedPreferences, made by SharedPreferencesFactory, and
 * FirebaseFirestore, made by FirestoreFactory. Initialising the static module field runs
 * MainModuleDefinition once against the new Module. That lambda adds both bean definitions to the
 * module's definition list in the root scope, with no name qualifier and no secondary types, so
 * other definitions fetch them by class alone.
 */
package app.di;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.dsl.ModuleKt;

public final class MainModule {
    public static final Module module = ModuleKt.module(false, false, MainModuleDefinition.INSTANCE);

    /**
     * Module-declaration lambda of arity 1: Koin hands it the Module as receiver, and it returns
     * Unit after filling that module in.
     */
    public static final class MainModuleDefinition extends Lambda implements Function1 {
        public static final MainModuleDefinition INSTANCE = new MainModuleDefinition();

        @Override
        public Object invoke(Object receiver) {
            Module target = (Module) receiver;
            Intrinsics.checkNotNullParameter(target, "$receiver");
            SharedPreferencesFactory sharedPreferencesFactory = SharedPreferencesFactory.INSTANCE;
            Options options = target.makeOptions(false, false);
            Qualifier scopeQualifier = target.getRootScope();
            EmptyList secondaryTypes = EmptyList.INSTANCE;
            // Kind.Single runs the factory on the first request and returns the same
            // SharedPreferences afterwards. The null third argument means the definition has no
            // qualifier.
            BeanDefinition preferencesDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, sharedPreferencesFactory, Kind.Single, secondaryTypes, options, new Properties());
            org.koin.core.module.ModuleKt.addDefinition(target.getDefinitions(), preferencesDefinition);
            FirestoreFactory firestoreFactory = FirestoreFactory.INSTANCE;
            Options firestoreOptions = target.makeOptions(false, false);
            Qualifier firestoreScopeQualifier = target.getRootScope();
            // Each definition gets its own Options and Properties. Only the empty secondary-types
            // list is shared, which holds nothing either definition could change.
            BeanDefinition firestoreDefinition = new BeanDefinition<>(firestoreScopeQualifier, Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, firestoreFactory, Kind.Single, secondaryTypes, firestoreOptions, new Properties());
            org.koin.core.module.ModuleKt.addDefinition(target.getDefinitions(), firestoreDefinition);
            return Unit.INSTANCE;
        }

        public MainModuleDefinition() {
            super(1);
        }
    }
}
