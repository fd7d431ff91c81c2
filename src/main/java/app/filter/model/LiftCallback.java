package app.filter.model;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps the first (TOP) or last (BOTTOM) visible item position for the lifted toolbar and bottom
 * bar of the filter screen. The tag list has no extra rows, so a position is used as it is.
 */
public final class LiftCallback extends Lambda<Integer> implements Function1<Integer, Integer> {
    /**
     * TOP and BOTTOM map alike, so callers tell them apart only by reference.
     */
    public static final LiftCallback TOP = new LiftCallback();
    public static final LiftCallback BOTTOM = new LiftCallback();

    private LiftCallback() {
        super(1);
    }

    @Override
    public Integer invoke(Integer position) {
        return position;
    }
}
