package cz.alrenex.a4e.model.repository

interface SettingsRepository {

    val notificationsEnabled: Boolean

    fun updateNotificationsEnabled(enabled: Boolean)

    /**
     * Minutes before a liked session starts when its reminder shows.
     */
    val notificationsInterval: Int

    fun updateNotificationsInterval(interval: Int)

    /**
     * The intervals, in minutes, that notificationsInterval can take.
     */
    val notificationsIntervalOptions: List<Int>
}
