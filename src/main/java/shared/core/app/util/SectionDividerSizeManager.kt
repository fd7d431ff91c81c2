package shared.core.app.util

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.fondesa.recyclerviewdivider.manager.size.SizeManager
import org.jetbrains.anko.dip

/** Divider sizes of a list with section titles: dividerSize of space before a title, a 1dp line elsewhere. */
class SectionDividerSizeManager(private val fragment: Fragment, private val controller: EpoxyController, private val dividerSize: Int) : SizeManager {
    /**
     * The divider after groupIndex sits above row groupIndex + 1, so a title below gets the
     * dividerSize space instead of the 1dp line.
     */
    override fun getSize(drawable: Drawable, orientation: Int, groupCount: Int, groupIndex: Int): Int =
        if (controller.isSectionTitle(groupIndex + 1)) dividerSize else fragment.requireContext().dip(1)
}
