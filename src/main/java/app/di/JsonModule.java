/*
 * Holds the Koin module that JsonModuleDefinitions fills with the JSON bindings.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class JsonModule {
    public static final Module module = ModuleKt.module(false, false, JsonModuleDefinitions.INSTANCE);
}
