/*
 * Koin definition body that wires a new ProgramRepositoryImpl from seven scope bindings: Firebase
 * authentication and Firestore, the job manager, and the user, sessions, session data and settings
 * repositories. Each lookup passes no qualifier and no parameters, so it takes the default binding
 * of its type; the parameters given to invoke are not used.
 */
package app.di;

import com.evernote.android.job.JobManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.repository.ProgramRepositoryImpl;
import cz.alrenex.a4e.model.repository.SessionDataProvider;
import cz.alrenex.a4e.model.repository.SessionsRepository;
import cz.alrenex.a4e.model.repository.SettingsRepository;
import cz.alrenex.a4e.model.repository.UserRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the user's programme repository; the job manager schedules a reminder for each liked
 * session.
 */
public final class ProgramRepositoryFactory extends Lambda implements Function2 {
    public static final ProgramRepositoryFactory INSTANCE = new ProgramRepositoryFactory();

    public ProgramRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The constructor arguments are positional, so this order (auth, job manager, user,
        // sessions, session data, settings, Firestore) must match ProgramRepositoryImpl's
        // constructor; a type with no binding in the scope makes this whole resolution fail.
        return new ProgramRepositoryImpl(
                (FirebaseAuth) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null),
                (JobManager) scope.get(Reflection.getOrCreateKotlinClass(JobManager.class), null, null),
                (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                (SessionsRepository) scope.get(Reflection.getOrCreateKotlinClass(SessionsRepository.class), null, null),
                (SessionDataProvider) scope.get(Reflection.getOrCreateKotlinClass(SessionDataProvider.class), null, null),
                (SettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, null),
                (FirebaseFirestore) scope.get(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null));
    }
}
