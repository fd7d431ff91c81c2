package app.di;

import org.koin.core.module.Module;

/**
 * Holds the Koin module whose bindings are declared in MenuModuleDefinitions.
 */
public final class MenuModule {
    public static final Module module = s.d.i0.a.l0(false, false, MenuModuleDefinitions.INSTANCE, 3);
}
