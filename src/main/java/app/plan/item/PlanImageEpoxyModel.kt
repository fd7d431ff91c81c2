package app.plan.item

import app.ui.model.ImageEpoxyModel

/**
 * Base of the plan image models: a plan image in a PlanViewHolder.
 */
abstract class PlanImageEpoxyModel : ImageEpoxyModel<PlanViewHolder>()
