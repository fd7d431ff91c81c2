/*
 * Koin definition function that returns a NewsRepositoryImpl wired to the scope's
 * FirebaseFirestore and ChosenLanguageRepository. The parameters passed at resolution time are
 * null-checked and then ignored.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.NewsRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NewsRepositoryFactory extends Lambda implements Function2 {
    public static final NewsRepositoryFactory INSTANCE = new NewsRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A new NewsRepositoryImpl is constructed on each call. Whether callers share one depends
        // on the Kind used where this function is registered.
        return new NewsRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }

    public NewsRepositoryFactory() {
        super(2);
    }
}
