/*
 * Rx mapping function that turns a list of plan images into the list of their images, ordered by
 * ImageComparator and with entries that have no image dropped.
 */
package app.plan;

import cz.alrenex.a4e.model.Image;
import cz.alrenex.a4e.model.PlanImage;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Sorts the plan images and keeps only those that have an image.
 */
public final class ImagesMapper<T, R> implements Function {

    /**
     * Holds no state, so one shared instance can serve every subscriber.
     */
    public static final ImagesMapper INSTANCE = new ImagesMapper<>();

    @Override
    public Object apply(Object o) {
        List images = (List) o;
        // Sorting runs before filtering, so the result keeps the comparator's order. sortedWith
        // returns a new list and leaves the input list unchanged.
        Iterable sortedImages = CollectionsKt.sortedWith(images, new ImageComparator<>());
        ArrayList result = new ArrayList<>();
        for (PlanImage planImage : (Iterable<PlanImage>) sortedImages) {
            Image image = planImage.getImage();
            if (image != null) {
                result.add(image);
            }
        }
        return result;
    }

}
