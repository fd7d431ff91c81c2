package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Returns the Firestore instance for the "(default)" database of the default FirebaseApp.
 */
public final class FirestoreFactory extends Lambda implements Function2 {
    public static final FirestoreFactory INSTANCE = new FirestoreFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Fails with the given message if no default FirebaseApp was initialized.
        f.g.c.d firebaseApp = f.g.c.d.c();
        f.g.a.e.a.q(firebaseApp, "Provided FirebaseApp must not be null.");
        firebaseApp.a();
        f.g.c.w.p_2 component = firebaseApp.d_4.a(f.g.c.w.p_2.class);
        f.g.a.e.a.q(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Locking the component keeps two threads from each creating and storing an instance for
        // the same name.
        synchronized (component) {
            // The component caches one instance per database name.
            firestore = component.a.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.c(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", firestore);
            }
        }
        return firestore;
    }

    public FirestoreFactory() {
        super(2);
    }
}
