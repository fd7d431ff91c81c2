/*
 * Koin definition function that builds a DaysRepositoryImpl from two objects resolved in the
 * calling scope: the FirebaseFirestore instance and the ChosenLanguageRepository. The definition
 * parameters are checked for null but never read.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.DaysRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DaysRepositoryFactory extends Lambda implements Function2 {
    public static final DaysRepositoryFactory INSTANCE = new DaysRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups are by class alone, with no qualifier and no parameters. If MainModule's
        // single is the Firestore definition found, every repository built this way shares that
        // one Firestore object.
        return new DaysRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }

    public DaysRepositoryFactory() {
        // Arity 2 matches the (scope, parameters) pair that Koin passes to every definition
        // function.
        super(2);
    }
}
