package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import cz.alrenex.a4e.model.repository.SettingsRepositoryImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds SettingsRepositoryImpl on top of the SharedPreferences registered in the scope.
 */
public final class SettingsRepositoryDefinition extends Lambda implements Function2 {
    public static final SettingsRepositoryDefinition instance = new SettingsRepositoryDefinition();

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope receiver = (Scope) o1;
        DefinitionParameters it = (DefinitionParameters) o2;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");

        // Resolution fails if no SharedPreferences definition is registered.
        return new SettingsRepositoryImpl((SharedPreferences) receiver.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }

    public SettingsRepositoryDefinition() {
        super(2);
    }
}
