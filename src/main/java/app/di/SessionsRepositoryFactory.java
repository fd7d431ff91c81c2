package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.LanguagesRepository;
import cz.alrenex.a4e.model.repository.SessionsRepositoryImpl;

/**
 * Builds a SessionsRepositoryImpl from the Firestore instance and the two language repositories,
 * each resolved from the scope on every call.
 */
public final class SessionsRepositoryFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final SessionsRepositoryFactory INSTANCE = new SessionsRepositoryFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Resolution order matches the constructor's parameter order; reordering the lookups means
        // reordering the arguments too.
        return new SessionsRepositoryImpl((FirebaseFirestore) scope.a(t.w.c.w_2.a(FirebaseFirestore.class), null, null), (LanguagesRepository) scope.a(t.w.c.w_2.a(LanguagesRepository.class), null, null), (ChosenLanguageRepository) scope.a(t.w.c.w_2.a(ChosenLanguageRepository.class), null, null));
    }

    public SessionsRepositoryFactory() {
        super(2);
    }
}
