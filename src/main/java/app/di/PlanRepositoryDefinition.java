/*
 * Builds a PlanRepositoryImpl from the FirebaseFirestore and ChosenLanguageRepository bindings in
 * the Koin scope; the lookup parameters are checked but unused.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PlanRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlanRepositoryDefinition extends Lambda<PlanRepositoryImpl> implements Function2<Scope, DefinitionParameters, PlanRepositoryImpl> {
    public static final PlanRepositoryDefinition INSTANCE =
            new PlanRepositoryDefinition();

    public PlanRepositoryDefinition() {
        // Arity 2 matches Function2: Koin calls invoke with the scope and the lookup parameters.
        super(2);
    }

    @Override
    public PlanRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Each invoke resolves both dependencies anew; whether they are shared instances depends
        // on how their own bindings are declared.
        return new PlanRepositoryImpl(
                (FirebaseFirestore) receiver.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (ChosenLanguageRepository) receiver.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null)
        );
    }
}
