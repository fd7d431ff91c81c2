/*
 * Reads and writes the notification settings in SharedPreferences under two keys, falls back to
 * defaults when a key is unset, and offers a fixed list of interval choices.
 */
package cz.alrenex.a4e.model.repository

import android.content.SharedPreferences

class SettingsRepositoryImpl(
        private val sp: SharedPreferences
) : SettingsRepository {

    companion object {
        private const val KEY_NOTIFICATIONS_INTERVAL = "notifications_interval"
        private const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        private const val NOTIFICATIONS_DEFAULT_INTERVAL = 15
        private val NOTIFICATIONS_INTERVALS = listOf(5, 15, 30, 60)
    }

    /**
     * Notifications count as enabled until they are explicitly turned off.
     */
    override val notificationsEnabled: Boolean
        get() = sp.getBoolean(KEY_NOTIFICATIONS_ENABLED, true)

    override fun updateNotificationsEnabled(enabled: Boolean) {
        // apply() writes to disk asynchronously, but later reads from sp see the new value at
        // once.
        sp.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply()
    }

    override val notificationsInterval: Int
        get() = sp.getInt(KEY_NOTIFICATIONS_INTERVAL, NOTIFICATIONS_DEFAULT_INTERVAL)

    override fun updateNotificationsInterval(interval: Int) {
        sp.edit().putInt(KEY_NOTIFICATIONS_INTERVAL, interval).apply()
    }

    override val notificationsIntervalOptions: List<Int>
        get() = NOTIFICATIONS_INTERVALS
}
