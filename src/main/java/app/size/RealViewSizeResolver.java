package app.size;

import android.view.View;
import android.view.ViewTreeObserver;

import coil.size.Size;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the size of a view. If the size is not known yet, it waits for the next pre-draw pass.
 */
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

        // Fast path: a non-null value is returned at once, with no listener registered and no
        // suspension.
        Object size = q.r.d0.a.m(this);
        if (size != null) {
            return size;
        }
        // Size not available yet; wait for the next pre-draw pass.
        u.a.h cancellable = new u.a.h<>(s.d.i0.a.X(frame), 1);
        cancellable.p();

        ViewTreeObserver observer = this.view.getViewTreeObserver();
        PreDrawListener preDrawListener = new PreDrawListener(this, observer, cancellable);

        // The same observer instance is given to both the pre-draw listener and the cancel
        // handler.
        observer.addOnPreDrawListener(preDrawListener);

        cancellable.a(new CancelListener(this, observer, preDrawListener));
        // This is either the finished size or COROUTINE_SUSPENDED. The suspended marker tells the
        // caller that the value arrives later through the listener.
        Object result = cancellable.o();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            Intrinsics.checkNotNullParameter(frame, "frame");
        }
        return result;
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
        // The padding flag is part of equality, so one view with different padding handling gives
        // two distinct resolvers.
        return this == other || other instanceof RealViewSizeResolver &&
                Intrinsics.areEqual(this.view, ((RealViewSizeResolver) other).view) &&
                this.subtractPadding == ((RealViewSizeResolver) other).subtractPadding;
    }

    @Override
    public int hashCode() {
        return view.hashCode() * 31 + Boolean.hashCode(this.subtractPadding);
    }

    @Override
    public String toString() {
        return "RealViewSizeResolver(" + "view=" + view + ", " + "subtractPadding=" + subtractPadding + ')';
    }
}
