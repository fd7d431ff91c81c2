package shared.core.app.util

import app.session.detail.ListHeadingLightModel
import app.session.detail.ListHeadingModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager

/** True for the models that open a section of a list: its headings. */
fun EpoxyController.isSectionTitle(position: Int): Boolean {
    val models = adapter.copyOfModels
    // getOrNull gives null outside the list, negative positions included, so those are never
    // titles.
    val model: EpoxyModel<*>? = models.getOrNull(position)
    return model is ListHeadingModel || model is ListHeadingLightModel
}

/**
 * Dividers of a list with section titles: always before a title, which opens its section with a
 * space, between other rows only with showDividers, never after the last row.
 */
class SectionDividerVisibilityManager(private val showDividers: Boolean, private val controller: EpoxyController) : VisibilityManager {
    override fun getDecorationType(groupCount: Int, groupIndex: Int): VisibilityManager.DecorationType = when {
        // Nothing after the last row; this also covers an empty list.
        groupIndex >= groupCount - 1 -> VisibilityManager.DecorationType.NONE
        controller.isSectionTitle(groupIndex + 1) -> VisibilityManager.DecorationType.ALL
        // No line directly under a title. Rows T, a, b, T, c with showDividers get lines after a
        // and b only.
        showDividers && !controller.isSectionTitle(groupIndex) -> VisibilityManager.DecorationType.ALL
        else -> VisibilityManager.DecorationType.NONE
    }
}
