package cz.alrenex.a4e.model.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One entry of a navigation menu.
 */
interface NavigationItem {

    /**
     * Resource ids rather than values; resolve them with a Context.
     */
    @get:StringRes
    val title: Int

    @get:DrawableRes
    val icon: Int
}
