package shared.core.app.util

import android.graphics.Color
import com.airbnb.epoxy.EpoxyController

/**
 * Divider colours of a list with section titles: the space before a title is clear, other lines
 * are a faint grey. tintOffset is the number of rows before the controller's first model.
 */
class TintManager(private val controller: EpoxyController, private val tintOffset: Int) :
    com.fondesa.recyclerviewdivider.manager.tint.TintManager {
    /**
     * tintOffset shifts rows to controller positions: offset 1 and groupIndex 2 check model 2.
     * Alpha 26 of 255 is about 10% black.
     */
    override fun getDividerColor(groupCount: Int, groupIndex: Int): Int =
        if (controller.isSectionTitle(groupIndex - tintOffset + 1)) Color.TRANSPARENT else Color.argb(26, 0, 0, 0)
}
