/*
 * Koin definition body that takes the Android context registered with Koin and asks Google Play
 * services' LocationServices for a fused location provider client; the parameters argument is
 * unused.
 */
package app.di;

import com.google.android.gms.location.LocationServices;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Supplies the fused location client that LocationRepositotyImpl reads the last location from.
 */
public final class LocationClientDefinition extends Lambda implements Function2 {
    public static final LocationClientDefinition INSTANCE = new LocationClientDefinition();

    /**
     * Arity 2 matches invoke's scope and parameters arguments.
     */
    public LocationClientDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return LocationServices.getFusedLocationProviderClient(ModuleExtKt.androidContext(scope));
    }
}
