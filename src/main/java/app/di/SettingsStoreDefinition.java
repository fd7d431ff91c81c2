/*
 * Koin definition body that builds a new SettingsStore from the Android context registered with
 * Koin, ignoring the definition parameters.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

import shared.core.images.SettingsStore;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Builds the image server settings from the app's resources.
 */
public final class SettingsStoreDefinition extends Lambda implements Function2 {
    public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

    public SettingsStoreDefinition() {
        // Arity 2 matches invoke's scope and parameters arguments.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new SettingsStore(ModuleExtKt.androidContext(scope));
    }
}
