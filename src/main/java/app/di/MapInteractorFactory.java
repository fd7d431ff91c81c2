package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.map.MapInteractor;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.MarkersRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

/**
 * Builds a MapInteractor from three repositories resolved from the scope.
 */
public final class MapInteractorFactory extends Lambda implements Function2 {
    public static final MapInteractorFactory INSTANCE = new MapInteractorFactory();

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Markers, venues and location are passed in that order, matching the constructor's
        // parameters.
        return new MapInteractor((MarkersRepository) scope.get(t.w.c.w_2.a(MarkersRepository.class), null, null), (VenuesRepository) scope.get(t.w.c.w_2.a(VenuesRepository.class), null, null), (LocationRepository) scope.get(t.w.c.w_2.a(LocationRepository.class), null, null));
    }

    public MapInteractorFactory() {
        super(2);
    }
}
