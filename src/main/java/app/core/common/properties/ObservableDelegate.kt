package app.core.common.properties

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Property of an Epoxy controller whose every change requests a new build of the models.
 */
class ObservableDelegate<T>(
    private val controller: EpoxyController,
    initialValue: T,
    @Suppress("UNUSED_PARAMETER") value: T
) : ObservableProperty<T>(initialValue) {

    /**
     * Runs after the new value is stored, so the build sees it; setting an equal value still
     * rebuilds.
     */
    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) = controller.requestModelBuild()
}
