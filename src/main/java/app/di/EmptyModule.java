package app.di;

import org.koin.core.module.Module;

/**
 * Holds a Koin module that registers no bindings.
 */
public final class EmptyModule {
    public static final Module module = s.d.i0.a.l0(false, false, EmptyModuleDefinitions.INSTANCE, 3);
}
