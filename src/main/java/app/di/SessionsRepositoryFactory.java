/*
 * Koin definition function that builds a SessionsRepositoryImpl from three scope lookups:
 * FirebaseFirestore, LanguagesRepository and ChosenLanguageRepository, passed to the constructor
 * in that order. Parameters supplied at the call are null-checked and not used.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SessionsRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SessionsRepositoryFactory extends Lambda implements Function2 {
    public static final SessionsRepositoryFactory INSTANCE = new SessionsRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Unlike the two-argument repository factories here, this one also needs
        // LanguagesRepository. A scope without that definition therefore cannot produce this
        // repository.
        return new SessionsRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (LanguagesRepository) scope.get(Reflection.getOrCreateKotlinClass(LanguagesRepository.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }

    public SessionsRepositoryFactory() {
        super(2);
    }
}
