/*
 * Koin definition body that resolves the unqualified DeviceIdentity binding from the receiving
 * scope and returns only its id, so consumers can inject the String without depending on
 * DeviceIdentity.
 */
package app.di;

import app.ui.DeviceIdentity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

/**
 * The installation id as a plain String, read from the DeviceIdentity binding.
 */
public final class DeviceIdDefinition extends Lambda implements Function2 {
    public static final DeviceIdDefinition INSTANCE = new DeviceIdDefinition();

    public DeviceIdDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The parameters argument is ignored; the id is read from a fresh lookup on every
        // invocation.
        return ((DeviceIdentity) scope.get(Reflection.getOrCreateKotlinClass(DeviceIdentity.class), null, null)).getId();
    }
}
