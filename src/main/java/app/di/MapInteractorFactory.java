package app.di;

import app.map.MapInteractor;

import cz.alrenex.a4e.model.repository.LocationRepository;
import cz.alrenex.a4e.model.repository.MarkersRepository;
import cz.alrenex.a4e.model.repository.VenuesRepository;

/**
 * Builds a MapInteractor from three repositories resolved from the scope.
 */
public final class MapInteractorFactory extends t.w.c.l implements t.w.b.p_2 {
    public static final MapInteractorFactory INSTANCE = new MapInteractorFactory();

    @Override
    public Object y(Object receiver, Object argument) {
        m.c.b.n.a scope = (m.c.b.n.a) receiver;
        m.c.b.k.a parameters = (m.c.b.k.a) argument;
        t.w.c.j.e(scope, "$receiver");
        t.w.c.j.e(parameters, "it");
        // Markers, venues and location are passed in that order, matching the constructor's
        // parameters.
        return new MapInteractor((MarkersRepository) scope.a(t.w.c.w_2.a(MarkersRepository.class), null, null), (VenuesRepository) scope.a(t.w.c.w_2.a(VenuesRepository.class), null, null), (LocationRepository) scope.a(t.w.c.w_2.a(LocationRepository.class), null, null));
    }

    public MapInteractorFactory() {
        super(2);
    }
}
