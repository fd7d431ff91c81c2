package app.di;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Returns the Firestore instance for the "(default)" database of the default FirebaseApp.
 */
public final class FirestoreFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final FirestoreFactory INSTANCE = new FirestoreFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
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
