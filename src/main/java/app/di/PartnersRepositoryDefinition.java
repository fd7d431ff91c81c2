/*
 * Builds a PartnersRepositoryImpl from the scope's FirebaseFirestore and ChosenLanguageRepository
 * bindings, the same pair that the markers, performers and plan repository definitions resolve.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.PartnersRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PartnersRepositoryDefinition extends Lambda<PartnersRepositoryImpl> implements Function2<Scope, DefinitionParameters, PartnersRepositoryImpl> {
    public static final PartnersRepositoryDefinition INSTANCE =
            new PartnersRepositoryDefinition();

    public PartnersRepositoryDefinition() {
        super(2);
    }

    @Override
    public PartnersRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        // Throws on a null scope or parameter holder; the parameters are otherwise never read.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Arguments resolve left to right, Firestore before the language repository; either lookup
        // failing aborts construction.
        return new PartnersRepositoryImpl(
                (FirebaseFirestore) receiver.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (ChosenLanguageRepository) receiver.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null)
        );
    }
}
