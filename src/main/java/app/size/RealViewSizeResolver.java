/*
 * Sizing rule bound to one view. Measuring is delegated to Coil's shared view-size routine, which
 * reads the view and the padding flag back through the two getters. Two resolvers are equal only
 * when their views are equal and their padding flags match.
 */
package app.size;

import android.view.View;

import coil.size.Size;
import coil.size.ViewSizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RealViewSizeResolver<T extends View> implements ViewSizeResolver<T> {

    public final T view;
    public final boolean subtractPadding;

    public RealViewSizeResolver(T view, boolean subtractPadding) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public Object size(Continuation<? super Size> frame) {
        // Coil's own view size lookup: the laid-out size, or the size after the next pre-draw pass.
        return ViewSizeResolver.DefaultImpls.size(this, frame);
    }

    @Override
    public boolean getSubtractPadding() {
        return subtractPadding;
    }

    @Override
    public T getView() {
        return view;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RealViewSizeResolver &&
                Intrinsics.areEqual(this.view, ((RealViewSizeResolver) other).view) &&
                this.subtractPadding == ((RealViewSizeResolver) other).subtractPadding;
    }

    @Override
    public int hashCode() {
        // Combines the view hash with Boolean.hashCode, which is 1231 for true and 1237 for false.
        // A view hash of 10 with padding subtracted gives 310 + 1231 = 1541.
        return view.hashCode() * 31 + Boolean.hashCode(this.subtractPadding);
    }

    @Override
    public String toString() {
        return "RealViewSizeResolver(" + "view=" + view + ", " + "subtractPadding=" + subtractPadding + ')';
    }
}
