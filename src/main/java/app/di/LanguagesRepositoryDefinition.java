/*
 * Builds a LanguagesRepositoryImpl around the FirebaseFirestore instance resolved from the Koin
 * scope; the lookup parameters are checked for null but otherwise unused.
 */
package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.LanguagesRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LanguagesRepositoryDefinition extends Lambda<LanguagesRepositoryImpl> implements Function2<Scope, DefinitionParameters, LanguagesRepositoryImpl> {
    public static final LanguagesRepositoryDefinition INSTANCE =
            new LanguagesRepositoryDefinition();

    public LanguagesRepositoryDefinition() {
        super(2);
    }

    @Override
    public LanguagesRepositoryImpl invoke(Scope receiver, DefinitionParameters it) {
        // Both checks throw before Firestore is resolved.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // FirebaseFirestore must be bound unqualified in a loaded module, or this lookup fails and
        // no repository is built.
        return new LanguagesRepositoryImpl(
                (FirebaseFirestore) receiver.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null)
        );
    }
}
