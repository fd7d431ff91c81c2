/*
 * Koin definition body: it casts the receiver to the resolving Scope, fetches the unqualified
 * SharedPreferences binding and wraps it in a new DeviceIdentity on each invocation; definition
 * parameters are ignored.
 */
package app.di;

import android.content.SharedPreferences;

import app.ui.DeviceIdentity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the installation's identity over the app's preferences, where its id is kept.
 */
public final class DeviceIdentityDefinition extends Lambda implements Function2 {
    public static final DeviceIdentityDefinition INSTANCE = new DeviceIdentityDefinition();

    public DeviceIdentityDefinition() {
        // Arity 2 matches invoke's two arguments, the scope and the parameters.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new DeviceIdentity((SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
