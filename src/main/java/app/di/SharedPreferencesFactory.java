package app.di;

/**
 * Opens the application's "pref" preferences file with mode 0, which is Context.MODE_PRIVATE.
 */
public final class SharedPreferencesFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final SharedPreferencesFactory INSTANCE = new SharedPreferencesFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        return s.d.i0.a.d(scope).getSharedPreferences("pref", 0);
    }

    public SharedPreferencesFactory() {
        super(2);
    }
}
