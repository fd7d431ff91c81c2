package shared.core.images

import android.content.Context
import cz.skeleton.indielisboa.R

/**
 * Settings of the image server: appId is the account the images are stored under.
 */
class SettingsStore(context: Context) {
    /**
     * Read once from resources at construction; later configuration changes do not update it.
     */
    val appId: String = context.getString(R.string.image_server_app_id)
}
