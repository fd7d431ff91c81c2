/*
 * Koin definition lambda that builds a SettingsRepositoryImpl on top of the SharedPreferences
 * instance found in the calling scope.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.SettingsRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsRepositoryDefinition extends Lambda implements Function2 {
    public static final SettingsRepositoryDefinition instance = new SettingsRepositoryDefinition();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        // Parameters are checked to be non-null but are not read.
        Intrinsics.checkNotNullParameter(parameters, "it");

        // SharedPreferences must itself be registered in a reachable definition, or this lookup
        // fails and no repository is built.
        return new SettingsRepositoryImpl((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public SettingsRepositoryDefinition() {
        // Arity 2 covers the scope receiver plus the parameters.
        super(2);
    }
}
