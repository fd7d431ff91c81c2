package app.util;

/**
 * A shared instance that holds no state.
 */
public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();
}
