/*
 * Sizing rule that returns one fixed Size given at construction, without suspending. Equality,
 * hash and text all come from that size, so two resolvers holding equal sizes are interchangeable
 * as keys.
 */
package app.size;

import coil.size.Size;
import coil.size.SizeResolver;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RealSizeResolver implements SizeResolver {

    public final Size size;

    /**
     * A null size is rejected here by Kotlin's null-parameter check.
     */
    public RealSizeResolver(Size size) {
        Intrinsics.checkNotNullParameter(size, "size");
        this.size = size;
    }

    @Override
    public Object size(Continuation<? super Size> continuation) {
        return size;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof RealSizeResolver && Intrinsics.areEqual(this.size, ((RealSizeResolver) other).size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }

    @Override
    public String toString() {
        return "RealSizeResolver(" + "size=" + size + ')';
    }
}
