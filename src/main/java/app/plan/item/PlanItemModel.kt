/*
 * Declares the Epoxy attributes of a plan item: an optional image and a click callback.
 */
package app.plan.item

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import cz.alrenex.a4e.model.Image

@EpoxyModelClass
abstract class PlanItemModel : PlanImageEpoxyModel() {
    @EpoxyAttribute
    var planImage: Image? = null

    /**
     * Left out of hashing, so a change to the callback alone does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash, EpoxyAttribute.Option.DoNotUseInToString)
    var onItemClick: ((View) -> Unit)? = null
}
