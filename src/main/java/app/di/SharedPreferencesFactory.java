/*
 * Koin definition function that opens the SharedPreferences file named "pref" through the Android
 * Context held by Koin. MainModule binds it as a single, so callers share one instance.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.koin.ModuleExtKt;
public final class SharedPreferencesFactory extends Lambda implements Function2 {
    public static final SharedPreferencesFactory INSTANCE = new SharedPreferencesFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // androidContext throws if no Android context was supplied to Koin at start-up. Mode 0 is
        // Context.MODE_PRIVATE.
        return ModuleExtKt.androidContext(scope).getSharedPreferences("pref", 0);
    }

    public SharedPreferencesFactory() {
        super(2);
    }
}
