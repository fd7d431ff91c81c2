/*
 * Koin definition function that creates a GroupsRepositoryImpl, handing it the scope's
 * FirebaseFirestore and ChosenLanguageRepository in that order. Nothing is taken from the
 * definition parameters apart from their null check.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.GroupsRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GroupsRepositoryFactory extends Lambda implements Function2 {
    public static final GroupsRepositoryFactory INSTANCE = new GroupsRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution fails if the scope has no unqualified definition for either class. Firestore
        // is resolved before the language repository because Java evaluates the arguments left to
        // right.
        return new GroupsRepositoryImpl((FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(Reflection.getOrCreateKotlinClass(ChosenLanguageRepository.class), null, null));
    }

    public GroupsRepositoryFactory() {
        super(2);
    }
}
