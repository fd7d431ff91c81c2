/*
 * Sizing rule for the image loader that answers with the full display size in pixels, taken from
 * the context's display metrics. Two resolvers are equal when their contexts are equal.
 */
package app.size;

import android.content.Context;
import android.util.DisplayMetrics;

import coil.size.PixelSize;
import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DisplaySizeResolver implements SizeResolver {

    public final Context context;

    public DisplaySizeResolver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Object size(Continuation<? super Size> continuation) {
        // Metrics are read on each call rather than cached. The continuation goes unused because
        // the size is returned directly, without suspending.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return new PixelSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DisplaySizeResolver && Intrinsics.areEqual(this.context, ((DisplaySizeResolver) other).context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return "DisplaySizeResolver(" + "context=" + context + ')';
    }
}
