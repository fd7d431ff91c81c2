package app.di;

import org.koin.core.module.Module;

/**
 * Holds the Koin module whose bindings are declared in DataModuleDefinitions.
 */
public final class DataModule {
    public static final Module module = s.d.i0.a.l0(false, false, DataModuleDefinitions.INSTANCE, 3);
}
