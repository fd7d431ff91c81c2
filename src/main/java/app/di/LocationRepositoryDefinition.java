/*
 * Builds a LocationRepositotyImpl around the fused location client resolved from the Koin scope,
 * reading no lookup parameters.
 */
package app.di;

import com.google.android.gms.location.FusedLocationProviderClient;

import cz.alrenex.a4e.model.repository.LocationRepositotyImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LocationRepositoryDefinition extends Lambda<LocationRepositotyImpl> implements Function2<Scope, DefinitionParameters, LocationRepositotyImpl> {
    public static final LocationRepositoryDefinition INSTANCE =
            new LocationRepositoryDefinition();

    public LocationRepositoryDefinition() {
        // Arity 2 matches Function2: Koin calls invoke with the scope and the lookup parameters.
        super(2);
    }

    @Override
    public LocationRepositotyImpl invoke(Scope receiver, DefinitionParameters it) {
        // Both null checks run before the client lookup, so a null argument throws without
        // touching the scope.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Resolves the FusedLocationProviderClient binding, which DataModuleDefinitions registers as a single.
        return new LocationRepositotyImpl((FusedLocationProviderClient) receiver.get(Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, null));
    }
}
