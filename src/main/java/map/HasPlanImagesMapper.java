package map;

import cz.alrenex.a4e.model.PlanImage;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * True when there is at least one plan image.
 */
public final class HasPlanImagesMapper implements Function<List<PlanImage>, Boolean> {
    public static final HasPlanImagesMapper INSTANCE = new HasPlanImagesMapper();

    @Override
    public Boolean apply(List<PlanImage> images) {
        // A null list counts as no images, the same as an empty one.
        return images != null && !images.isEmpty();
    }
}
