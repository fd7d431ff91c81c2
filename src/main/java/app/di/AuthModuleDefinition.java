package app.di;

import com.google.firebase.auth.FirebaseAuth;

import cz.alrenex.a4e.model.api.FacebookTokenProvider;

// Registers the four auth-related single definitions in the module.
public final class AuthModuleDefinition extends t.w.c.l implements t.w.b.l {
    public static final AuthModuleDefinition instance = new AuthModuleDefinition();

    @Override
    public Object invoke(Object o1) {
        // Each block below registers one Single definition in receiver.d, with the module's own
        // qualifier and fresh options.
        m.c.b.j.a receiver = (m.c.b.j.a) o1;
        t.w.c.j.e(receiver, "$receiver");
        FirebaseAuthProvider authProvider = FirebaseAuthProvider.instance;
        m.c.b.f.d options = receiver.a(false, false);
        m.c.b.l.a qualifier = receiver.a;
        t.s.i kind = t.s.i.i;
        t.a0.c type = t.w.c.w_2.a(FirebaseAuth.class);
        // The trailing 128 goes with the null argument just before it, so that argument falls back
        // to its default.
        m.c.b.f.a primaryType = new m.c.b.f.a<>(qualifier, type, null, authProvider,
                m.c.b.f.c.Single, kind, options, null, 128);
        // The registration order only sets the order of entries in receiver.d; lookups are by the
        // registered type.
        s.d.i0.a.b(receiver.d, primaryType);

        NetworkClientFactory networkClientFactory = NetworkClientFactory.instance;
        m.c.b.f.d networkOptions = receiver.a(false, false);
        m.c.b.l.a networkQualifier = receiver.a;
        // The network client is registered under its own type, so code that asks for FirebaseAuth
        // never gets it.
        t.a0.c networkType = t.w.c.w_2.a(s.a.a.a.b.d.class);
        m.c.b.f.a networkTypeDefinition = new m.c.b.f.a<>(networkQualifier, networkType, null, networkClientFactory,
                m.c.b.f.c.Single, kind, networkOptions, null, 128);
        s.d.i0.a.b(receiver.d, networkTypeDefinition);

        IdTokenProviderFactory idTokenProviderFactory = IdTokenProviderFactory.instance;
        m.c.b.f.d idOptions = receiver.a(false, false);
        m.c.b.l.a idQualifier = receiver.a;
        t.a0.c idType = t.w.c.w_2.a(s.a.a.a.c.d.class);
        m.c.b.f.a idTypeDefinition = new m.c.b.f.a<>(idQualifier, idType, null, idTokenProviderFactory,
                m.c.b.f.c.Single, kind, idOptions, null, 128);
        s.d.i0.a.b(receiver.d, idTypeDefinition);

        FacebookTokenProviderFactory facebookProviderFactory = FacebookTokenProviderFactory.instance;
        m.c.b.f.d facebookTypeOptions = receiver.a(false, false);
        m.c.b.l.a facebookTypeQualifier = receiver.a;
        t.a0.c facebookTypeType = t.w.c.w_2.a(FacebookTokenProvider.class);
        m.c.b.f.a facebookTypeDefinition = new m.c.b.f.a<>(facebookTypeQualifier, facebookTypeType, null, facebookProviderFactory,
                m.c.b.f.c.Single, kind, facebookTypeOptions, null, 128);
        // The FacebookTokenProvider registration reuses the same kind as the three before it.
        s.d.i0.a.b(receiver.d, facebookTypeDefinition);

        return t.q_2.a;
    }

    public AuthModuleDefinition() {
        super(1);
    }
}
