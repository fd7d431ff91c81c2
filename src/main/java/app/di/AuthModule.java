/*
 * Builds one Koin module from AuthModuleDefinition's four registrations, with both module flags
 * false.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;
public final class AuthModule {
    public static final Module authModule = ModuleKt.module(false, false, AuthModuleDefinition.instance);
}
