/*
 * Koin definition function that ignores scope and parameters and returns
 * FirebaseAuth.getInstance(), the default app's shared auth object.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FirebaseAuthProvider extends Lambda implements Function2 {
    public static final FirebaseAuthProvider instance = new FirebaseAuthProvider();

    public FirebaseAuthProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        return FirebaseAuth.getInstance();
    }
}
