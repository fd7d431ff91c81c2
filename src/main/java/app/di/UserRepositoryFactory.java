package app.di;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import cz.alrenex.a4e.model.api.FacebookApiDescription;
import cz.alrenex.a4e.model.repository.UserRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the user repository from Firebase services, the network client, the token provider and
 * the Facebook API.
 */
public final class UserRepositoryFactory extends Lambda implements Function2 {
    public static final UserRepositoryFactory instance = new UserRepositoryFactory();

    public UserRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        // The two trailing nulls are filled with constructor defaults because the mask 96 marks
        // positions six and seven as omitted.
        return new UserRepositoryImpl(
                (FirebaseAuth) scope.a(Reflection.getOrCreateKotlinClass(FirebaseAuth.class), null, null),
                (FirebaseFirestore) scope.a(Reflection.getOrCreateKotlinClass(FirebaseFirestore.class), null, null),
                (s.a.a.a.b.d) scope.a(Reflection.getOrCreateKotlinClass(s.a.a.a.b.d.class), null, null),
                (s.a.a.a.c.d) scope.a(Reflection.getOrCreateKotlinClass(s.a.a.a.c.d.class), null, null),
                (FacebookApiDescription) scope.a(Reflection.getOrCreateKotlinClass(FacebookApiDescription.class), null, null),
                null,
                null, 96, null);
    }
}
