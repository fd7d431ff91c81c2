package app.util;

import android.content.Context;
import android.util.TypedValue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Dimension and Kotlin helpers for layouts built in Java code.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    /**
     * A dimension attribute of the context's theme (such as actionBarSize) in pixels, 0 when the
     * theme does not define it.
     */
    public static int getAttrDimension(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        // Rounds to whole pixels, with at least 1 for a non-zero size. For example, 56dp at
        // density 2.0 gives 112.
        return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        // Kotlin's default lazy, synchronised, so the initializer runs once even across threads.
        return LazyKt.lazy(initializer);
    }

    public static int roundToInt(float value) {
        // Halves round up: 2.5 gives 3, and -2.5 gives -2.
        return Math.round(value);
    }
}
