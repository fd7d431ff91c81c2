package app.utils;

import android.content.Context;

/**
 * Notification channel ids kept as string resources.
 */
public final class ChannelUtils {

    public static String getChannelId(Context context, int channelIdRes) {
        // Throws Resources.NotFoundException when the id is not a string resource.
        return context.getString(channelIdRes);
    }

    private ChannelUtils() {
    }
}
