/*
 * Each emitted image list replaces the fragment controller's data as a whole, and the controller
 * rebuilds the plan list from it.
 */
package app.plan;

import cz.alrenex.a4e.model.Image;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Shows the loaded plan images.
 */
public final class PlanImagesConsumer implements Consumer<List<Image>> {
    public final PlanFragment fragment;

    public PlanImagesConsumer(PlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(List<Image> images) {
        fragment.controller.setData(images);
    }
}
