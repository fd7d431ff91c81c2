package app.ui

/**
 * A value that may be missing, for streams that cannot carry null.
 */
class Optional<T>(@JvmField val value: T?) {
    /**
     * Present means non-null; a wrapped null is the missing case.
     */
    val isPresent: Boolean
        get() = value != null
}
