// Stands in for the Anko ConstraintLayout DSL (not served): _ConstraintLayout and _ConstraintSet
// over androidx ConstraintLayout/ConstraintSet, connecting a view's sides to other views' sides.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    val matchParent = ViewGroup.LayoutParams.MATCH_PARENT
    val matchConstraint = ConstraintSet.MATCH_CONSTRAINT
    val wrapContent = ViewGroup.LayoutParams.WRAP_CONTENT

    // A ConstraintSet works on ids, so a child added without one gets a fresh id.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        if (child.id == View.NO_ID) {
            child.id = View.generateViewId()
        }
        super.addView(child, index, params)
    }
}

open class _ConstraintSet : ConstraintSet() {
    @JvmField val TOP = ConstraintSet.TOP
    @JvmField val BOTTOM = ConstraintSet.BOTTOM
    @JvmField val START = ConstraintSet.START
    @JvmField val END = ConstraintSet.END

    @JvmField val TOPS = SideSide(ConstraintSet.TOP, ConstraintSet.TOP)
    @JvmField val BOTTOMS = SideSide(ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
    @JvmField val STARTS = SideSide(ConstraintSet.START, ConstraintSet.START)
    @JvmField val ENDS = SideSide(ConstraintSet.END, ConstraintSet.END)
    @JvmField val ALL = SideSide(TOPS.pairs + BOTTOMS.pairs + STARTS.pairs + ENDS.pairs)

    /** Pairs of (side of the view, side of the target it is tied to). */
    inner class SideSide internal constructor(internal val pairs: List<Pair<Int, Int>>) {
        constructor(side: Int, targetSide: Int) : this(listOf(side to targetSide))
    }

    /** The sides tied to the view with id [viewId] (PARENT_ID for the parent). */
    open inner class SideSideViewId(val sides: SideSide, val viewId: Int) {
        open val margin: Int get() = 0
    }

    open inner class SideSideViewIdMargin(sides: SideSide, viewId: Int, override val margin: Int) : SideSideViewId(sides, viewId)

    inner class SideSideView(sides: SideSide, view: View) : SideSideViewId(sides, view.id)

    inner class SideSideViewMargin(sides: SideSide, view: View, margin: Int) : SideSideViewIdMargin(sides, view.id, margin)

    fun connect(view: View, vararg connections: SideSideViewId) {
        for (connection in connections) {
            for ((side, targetSide) in connection.sides.pairs) {
                connect(view.id, side, connection.viewId, targetSide, connection.margin)
            }
        }
    }
}
