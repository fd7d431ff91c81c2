package map;

import androidx.lifecycle.ViewModel;

import cz.alrenex.a4e.model.repository.PlanRepository;

/**
 * Holds the plan repository for the map screen, which shows the plan tab only when there are plan
 * images.
 */
public final class PlanSupplier extends ViewModel {
    /**
     * Exposed as is; this class adds no caching of its own.
     */
    public final PlanRepository planRepository;

    public PlanSupplier(PlanRepository planRepository) {
        this.planRepository = planRepository;
    }
}
