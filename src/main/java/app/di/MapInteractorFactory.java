/*
 * Koin definition function that assembles a MapInteractor from three repositories resolved by type
 * from the calling scope: markers, venues and location, in that constructor order.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.map.MapInteractor;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.MarkersRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MapInteractorFactory extends Lambda implements Function2 {
    public static final MapInteractorFactory INSTANCE = new MapInteractorFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // All three lookups run before construction, in argument order. A missing
        // LocationRepository therefore surfaces only after MarkersRepository and VenuesRepository
        // have already been resolved, and created if they are singles.
        return new MapInteractor((MarkersRepository) scope.get(Reflection.getOrCreateKotlinClass(MarkersRepository.class), null, null), (VenuesRepository) scope.get(Reflection.getOrCreateKotlinClass(VenuesRepository.class), null, null), (LocationRepository) scope.get(Reflection.getOrCreateKotlinClass(LocationRepository.class), null, null));
    }

    public MapInteractorFactory() {
        super(2);
    }
}
