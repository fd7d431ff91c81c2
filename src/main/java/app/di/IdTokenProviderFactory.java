package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a token provider fixed to the ID_TOKEN kind; the trailing 2 is a default-argument mask.
 */
public final class IdTokenProviderFactory extends Lambda implements Function2 {
    public static final IdTokenProviderFactory instance = new IdTokenProviderFactory();

    public IdTokenProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        // The null second argument is replaced by its default because bit 2 is set in the mask.
        return new s.a.a.a.c.d(s.d.i0.a.d(scope), null, s.a.a.a.c.c.ID_TOKEN, 2);
    }
}
