package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.VenuesRepositoryImpl;

/**
 * Builds VenuesRepositoryImpl from Firestore and the chosen-language repository.
 */
public final class VenuesRepositoryFactory extends Lambda implements Function2 {
    public static final VenuesRepositoryFactory INSTANCE = new VenuesRepositoryFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Both dependencies come from the scope, so FirebaseFirestore must be registered, as
        // MainModule does, before this definition is resolved.
        return new VenuesRepositoryImpl((FirebaseFirestore) scope.get(t.w.c.w_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.get(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null));
    }

    public VenuesRepositoryFactory() {
        super(2);
    }
}
