package app.di;

import org.koin.core.module.Module;

/**
 * Holds the Koin module whose bindings are declared in JsonModuleDefinitions.
 */
public final class JsonModule {
    public static final Module module = s.d.i0.a.l0(false, false, JsonModuleDefinitions.INSTANCE, 3);
}
