/*
 * Every detail-page divider is built on betweenRows. It makes a RecyclerViewDivider whose
 * visibility manager checks, at draw time, whether an item and the one after it both match a
 * predicate. Each public function then adds its own size and either space or inset. The session
 * dividers treat SessionModel and SessionCardModel as the same kind of row.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.session.detail.CustomFieldModel
import app.session.detail.LinkModel
import app.session.detail.SessionCardModel
import app.session.detail.SessionModel
import com.airbnb.epoxy.EpoxyController
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.fondesa.recyclerviewdivider.manager.visibility.VisibilityManager
import org.jetbrains.anko.dip

// Dividers of the detail pages: each shows only between two rows of its own kind.
private fun Fragment.betweenRows(controller: EpoxyController, isRow: (Any?) -> Boolean, init: RecyclerViewDivider.Builder.() -> Unit): RecyclerView.ItemDecoration =
    RecyclerViewDivider.Builder(requireContext()).apply {
        // The models are read each time a divider is decided, so the result follows the
        // controller's current list.
        visibilityManager(VisibilityManager { _, index ->
            val models = controller.adapter.copyOfModels
            // getOrNull turns an index past the end into null, and null matches no predicate, so
            // the last row gets no divider. For example, with rows [Session, Session, Link], index
            // 0 gets a divider and indexes 1 and 2 do not.
            if (isRow(models.getOrNull(index)) && isRow(models.getOrNull(index + 1))) VisibilityManager.DecorationType.ALL
            else VisibilityManager.DecorationType.NONE
        })
        // init runs after the visibility manager is set, so a caller's block only adds size and
        // style.
        init()
    }.build()

private fun isSession(model: Any?) = model is SessionModel || model is SessionCardModel

/**
 * asSpace makes each divider an empty 8 dp gap, not a drawn line.
 */
fun Fragment.detailSessionsDecoration(controller: EpoxyController) =
    betweenRows(controller, ::isSession) { size(requireContext().dip(8)); asSpace() }

/**
 * Draws 1 dp lines inset 16 dp at both ends between session rows.
 */
fun Fragment.sessionShadowDecoration(controller: EpoxyController) =
    betweenRows(controller, ::isSession) { size(requireContext().dip(1)); inset(requireContext().dip(16), requireContext().dip(16)) }

/**
 * Draws 1 dp lines indented 56 dp at the start and flush at the end.
 */
fun Fragment.linksDecoration(controller: EpoxyController) =
    betweenRows(controller, { it is LinkModel }) { size(requireContext().dip(1)); inset(requireContext().dip(56), 0) }

/**
 * Puts a 4 dp empty gap between consecutive custom field rows.
 */
fun Fragment.customFieldsDecoration(controller: EpoxyController) =
    betweenRows(controller, { it is CustomFieldModel }) { size(requireContext().dip(4)); asSpace() }
