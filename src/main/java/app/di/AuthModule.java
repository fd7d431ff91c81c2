package app.di;

import org.koin.core.module.Module;
public final class AuthModule {
    /**
     * The module's contents come from AuthModuleDefinition; both boolean options are false.
     */
    public static final Module authModule = s.d.i0.a.l0(false, false, AuthModuleDefinition.instance, 3);
}
