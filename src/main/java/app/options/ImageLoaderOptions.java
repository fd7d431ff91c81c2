/*
 * Immutable value holding three image-loader flags, each compared, hashed and printed field by
 * field. The four-argument constructor lets a bit mask force flags on, and the no-argument
 * constructor uses that mask to turn all three on.
 */
package app.options;

public final class ImageLoaderOptions {
    public final boolean addLastModifiedToFileCacheKey;
    public final boolean launchInterceptorChainOnMainThread;
    public final boolean networkObserverEnabled;

    /**
     * Each mask bit overrides one argument with true: bit 1 sets the cache-key flag, bit 2 the
     * main-thread flag and bit 4 the observer flag. For example, mask 2 with all arguments false
     * gives only launchInterceptorChainOnMainThread true, while mask 0 keeps the arguments as
     * given.
     */
    public ImageLoaderOptions(boolean addLastModifiedToFileCacheKey, boolean launchInterceptorChainOnMainThread, boolean networkObserverEnabled, int mask) {
        addLastModifiedToFileCacheKey = (mask & 1) != 0 ? true : addLastModifiedToFileCacheKey;
        launchInterceptorChainOnMainThread = (mask & 2) != 0 ? true : launchInterceptorChainOnMainThread;
        networkObserverEnabled = (mask & 4) != 0 ? true : networkObserverEnabled;
        this.addLastModifiedToFileCacheKey = addLastModifiedToFileCacheKey;
        this.launchInterceptorChainOnMainThread = launchInterceptorChainOnMainThread;
        this.networkObserverEnabled = networkObserverEnabled;
    }

    public ImageLoaderOptions() {
        this(false, false, false, 7);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageLoaderOptions)) return false;
        ImageLoaderOptions options = (ImageLoaderOptions) other;
        if (this.addLastModifiedToFileCacheKey != options.addLastModifiedToFileCacheKey) return false;
        if (this.launchInterceptorChainOnMainThread != options.launchInterceptorChainOnMainThread) return false;
        return this.networkObserverEnabled == options.networkObserverEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the flags in as 0 or 1 with multiplier 31, so true, false, true gives 1, then 31,
        // then 962.
        int result = addLastModifiedToFileCacheKey ? 1 : 0;
        result = 31 * result + (launchInterceptorChainOnMainThread ? 1 : 0);
        result = 31 * result + (networkObserverEnabled ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ImageLoaderOptions(" +
                "addLastModifiedToFileCacheKey=" + addLastModifiedToFileCacheKey + ", " +
                "launchInterceptorChainOnMainThread=" + launchInterceptorChainOnMainThread + ", " +
                "networkObserverEnabled=" + networkObserverEnabled + ")";
    }

}
