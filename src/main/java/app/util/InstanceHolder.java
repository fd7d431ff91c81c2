package app.util;

import java.util.Collections;
import java.util.List;

/**
 * A shared instance that holds no state.
 */
public final class InstanceHolder {
    public static final InstanceHolder instance = new InstanceHolder();

    /**
     * Texts of the tags that put a session or performer into the Offscreen section.
     */
    public static final List<String> offscreenTags = Collections.singletonList("Offscreen");
}
