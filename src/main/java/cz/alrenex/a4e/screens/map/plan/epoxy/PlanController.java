/*
 * Builds one PlanItemModel_ per image from the list it is given, each keyed by its index.
 */
package cz.alrenex.a4e.screens.map.plan.epoxy;

import app.plan.item.PlanItemModel_;

import com.airbnb.epoxy.TypedEpoxyController;

import cz.alrenex.a4e.model.Image;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Plan images one below the other; a tap passes the image's position on.
 */
public final class PlanController extends TypedEpoxyController<List<Image>> {
    private final Function1<? super Integer, Unit> onImageClick;

    public PlanController(Function1<? super Integer, Unit> onImageClick) {
        this.onImageClick = onImageClick;
    }

    @Override
    protected void buildModels(List<Image> images) {
        for (int i = 0; i < images.size(); i++) {
            // Copied into a final local so that each click lambda captures its own index; for
            // example, a tap on the third image invokes onImageClick with 2.
            final int position = i;
            // The position doubles as the model id, so the row at an index keeps its id when the
            // list changes.
            new PlanItemModel_()
                    .id(position)
                    .planImage(images.get(position))
                    .onItemClick(view -> onImageClick.invoke(position))
                    .addTo(this);
        }
    }
}
