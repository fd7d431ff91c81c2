package app.ui

import android.content.SharedPreferences
import java.util.UUID

/**
 * A random id of this installation, created on first use and kept in the preferences.
 */
class DeviceIdentity(private val sp: SharedPreferences) {

    companion object {
        private const val DEVICE_ID = "device_id"
    }

    val id: String
        get() = sp.getString(DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString(DEVICE_ID, it).apply()
        }
}
