package app.di;

import android.content.SharedPreferences;

import com.google.firebase.firestore.FirebaseFirestore;

public final class MainModule {
    public static final m.c.b.j.a module = s.d.i0.a.l0(false, false, MainModuleDefinition.INSTANCE, 3);

    /**
     * Registers the app-wide SharedPreferences and FirebaseFirestore definitions.
     */
    public static final class MainModuleDefinition extends t.w.c.l implements t.w.b.l {
        public static final MainModuleDefinition INSTANCE = new MainModuleDefinition();

        @Override
        public Object invoke(Object receiver) {
            m.c.b.j.a target = (m.c.b.j.a) receiver;
            t.w.c.j.e(target, "$receiver");
            SharedPreferencesFactory sharedPreferencesFactory = SharedPreferencesFactory.INSTANCE;
            m.c.b.f.d options = target.a(false, false);
            m.c.b.l.a scopeQualifier = target.a;
            t.s.i secondaryTypes = t.s.i.i;
            // Single: the preferences object is created once and shared by every lookup.
            m.c.b.f.a preferencesDefinition = new m.c.b.f.a<>(scopeQualifier, t.w.c.w_2.a(SharedPreferences.class), null, sharedPreferencesFactory, m.c.b.f.c.Single, secondaryTypes, options, null, 128);
            s.d.i0.a.b(target.d, preferencesDefinition);
            FirestoreFactory firestoreFactory = FirestoreFactory.INSTANCE;
            m.c.b.f.d firestoreOptions = target.a(false, false);
            m.c.b.l.a firestoreScopeQualifier = target.a;
            // Also Single, so every repository that depends on Firestore gets the same instance;
            // neither definition is qualified, so each type may be registered unqualified only
            // once.
            m.c.b.f.a firestoreDefinition = new m.c.b.f.a<>(firestoreScopeQualifier, t.w.c.w_2.a(FirebaseFirestore.class), null, firestoreFactory, m.c.b.f.c.Single, secondaryTypes, firestoreOptions, null, 128);
            s.d.i0.a.b(target.d, firestoreDefinition);
            return t.q_2.a;
        }

        public MainModuleDefinition() {
            super(1);
        }
    }
}
