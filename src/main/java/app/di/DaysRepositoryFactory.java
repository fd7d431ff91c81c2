package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.DaysRepositoryImpl;

/**
 * Builds DaysRepositoryImpl from Firestore and the chosen-language repository.
 */
public final class DaysRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final DaysRepositoryFactory INSTANCE = new DaysRepositoryFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Both are resolved from the scope on each call, so they must be registered in a loaded
        // module.
        return new DaysRepositoryImpl((FirebaseFirestore) scope.a(t.w.c.w_2.a(FirebaseFirestore.class), null, null), (ChosenLanguageRepository) scope.a(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null));
    }

    public DaysRepositoryFactory() {
        super(2);
    }
}
