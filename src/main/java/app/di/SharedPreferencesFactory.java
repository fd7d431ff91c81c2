package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
/**
 * Opens the application's "pref" preferences file with mode 0, which is Context.MODE_PRIVATE.
 */
public final class SharedPreferencesFactory extends Lambda implements Function2 {
    public static final SharedPreferencesFactory INSTANCE = new SharedPreferencesFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        return s.d.i0.a.d(scope).getSharedPreferences("pref", 0);
    }

    public SharedPreferencesFactory() {
        super(2);
    }
}
