/*
 * Supplies the gallery with images by asking the plan repository on each fetchImages call and
 * mapping every emission through the shared ImagesMapper.
 */
package app.plan;

import app.zoom.GalleryContent;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.repository.PlanRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * The plan gallery: the plan images in their order.
 */
public final class PlanMenuInteractor extends GalleryContent {
    public final PlanRepository planRepository;

    public PlanMenuInteractor(PlanRepository planRepository) {
        this.planRepository = planRepository;
    }

    @Override
    public Observable<List<Image>> fetchImages() {
        return planRepository.fetchPlanImages().map(ImagesMapper.INSTANCE);
    }
}
