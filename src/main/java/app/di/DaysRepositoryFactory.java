package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.DaysRepositoryImpl;

/**
 * Builds DaysRepositoryImpl from Firestore and the chosen-language repository.
 */
public final class DaysRepositoryFactory extends Lambda implements Function2 {
    public static final DaysRepositoryFactory INSTANCE = new DaysRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Both are resolved from the scope on each call, so they must be registered in a loaded
        // module.
        return new DaysRepositoryImpl((FirebaseFirestore) scope.get(t.w.c.w_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null));
    }

    public DaysRepositoryFactory() {
        super(2);
    }
}
