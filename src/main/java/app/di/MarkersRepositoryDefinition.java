/*
 * Builds a MarkersRepositoryImpl from two scope bindings, FirebaseFirestore and
 * ChosenLanguageRepository, resolved in constructor-argument order each time Koin invokes the
 * definition.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.MarkersRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MarkersRepositoryDefinition extends Lambda<MarkersRepositoryImpl> implements Function2<Scope, DefinitionParameters, MarkersRepositoryImpl> {
    public static final MarkersRepositoryDefinition INSTANCE =
            new MarkersRepositoryDefinition();

    public MarkersRepositoryDefinition() {
        super(2);
    }

    @Override
    public MarkersRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Both dependencies come from unqualified bindings. The Firestore lookup runs first, so if
        // it fails, the error is raised before the language repository is touched. If either
        // lookup is missing, no repository is created.
        return new MarkersRepositoryImpl((FirebaseFirestore) receiver.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (ChosenLanguageRepository) receiver.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null)
        );
    }
}
