/*
 * Builds a PerformersRepositoryImpl from the FirebaseFirestore and ChosenLanguageRepository
 * bindings resolved in the Koin scope, reading no lookup parameters.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PerformersRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PerformersRepositoryDefinition extends Lambda<PerformersRepositoryImpl> implements Function2<Scope, DefinitionParameters, PerformersRepositoryImpl> {
    public static final PerformersRepositoryDefinition INSTANCE =
            new PerformersRepositoryDefinition();

    public PerformersRepositoryDefinition() {
        super(2);
    }

    @Override
    public PerformersRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        // Null checks run first, so a null argument throws before either dependency is resolved.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Firestore resolves before the language repository; both lookups are unqualified, so a
        // qualified binding of either type is never picked up here.
        return new PerformersRepositoryImpl((FirebaseFirestore) receiver.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (ChosenLanguageRepository) receiver.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null)
        );
    }
}
