package app.util;

import java.util.Collections;
import java.util.List;

/**
 * A shared instance that holds no state.
 */
public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();

    /**
     * Performer and session tags that mark the offscreen programme (shown in its own list and with
     * its own icon).
     */
    public static final List<String> offscreenTags = Collections.singletonList("offscreen");
}
