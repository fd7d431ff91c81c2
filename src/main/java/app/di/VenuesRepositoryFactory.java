package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.VenuesRepositoryImpl;

/**
 * Builds VenuesRepositoryImpl from Firestore and the chosen-language repository.
 */
public final class VenuesRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final VenuesRepositoryFactory INSTANCE = new VenuesRepositoryFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Both dependencies come from the scope, so FirebaseFirestore must be registered, as
        // MainModule does, before this definition is resolved.
        return new VenuesRepositoryImpl((FirebaseFirestore) scope.a(t.w.c.w_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.a(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null));
    }

    public VenuesRepositoryFactory() {
        super(2);
    }
}
