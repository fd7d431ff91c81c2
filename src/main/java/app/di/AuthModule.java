package app.di;

public final class AuthModule {
    /**
     * The module's contents come from AuthModuleDefinition; both boolean options are false.
     */
    public static final m.c.b.j.a authModule = s.d.i0.a.l0(false, false, AuthModuleDefinition.instance, 3);
}
