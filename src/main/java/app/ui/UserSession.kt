package app.ui

import java.util.Locale

/**
 * What the app knows of the person using the device.
 */
class UserSession {

    /**
     * The device's current locale, read at each use so a change of the system language shows.
     */
    val locale: Locale
        get() = Locale.getDefault()
}
