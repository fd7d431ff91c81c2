package app.plan;

import cz.alrenex.a4e.model.PlanImage;

import java.util.Comparator;

/**
 * Orders plan images by their order; images without one go last.
 */
public final class ImageComparator<T> implements Comparator<PlanImage> {

    @Override
    public int compare(PlanImage first, PlanImage second) {
        // A null order counts as Integer.MAX_VALUE, so it ties with any image at that order.
        // Integer.compare cannot overflow the way subtracting the orders can.
        int firstOrder = first.getOrder() != null ? first.getOrder() : Integer.MAX_VALUE;
        int secondOrder = second.getOrder() != null ? second.getOrder() : Integer.MAX_VALUE;
        return Integer.compare(firstOrder, secondOrder);
    }
}
