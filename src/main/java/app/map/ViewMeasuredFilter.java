package app.map;

import android.view.View;

import io.reactivex.functions.Predicate;

/**
 * Passes once the view has been measured, so the camera can be fitted into its size.
 */
public final class ViewMeasuredFilter<T> implements Predicate<T> {
    public final View view;

    public ViewMeasuredFilter(View view) {
        this.view = view;
    }

    @Override
    public boolean test(T value) {
        // Both sides must be positive; a view measured at 0 by 300 still waits.
        return view.getWidth() > 0 && view.getHeight() > 0;
    }
}
