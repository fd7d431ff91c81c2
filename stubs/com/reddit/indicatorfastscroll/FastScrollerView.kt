// Stands in for indicator-fast-scroll's FastScrollerView (com.reddit:indicator-fast-scroll, not served): a vertical strip of the list's indicators; touching one jumps the RecyclerView to the first item that has it.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FastScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The library passes the indicator's centre y as the middle argument; this stub passes the
     * list's first shown position.
     */
    interface ItemIndicatorSelectedCallback {
        /** fromIndex is the list's first shown item before the jump, toIndex the first item with indicator. */
        fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, fromIndex: Int, toIndex: Int)
    }

    val itemIndicatorSelectedCallbacks: MutableList<ItemIndicatorSelectedCallback> = ArrayList()

    /** When false, only the callbacks move the list. */
    var useDefaultScroller: Boolean = true

    private var recyclerView: RecyclerView? = null
    private var getItemIndicator: ((Int) -> FastScrollItemIndicator?)? = null
    /** Each indicator with the position of its first item, in list order. */
    private val itemIndicators = ArrayList<Pair<FastScrollItemIndicator, Int>>()
    private var selectedIndex = -1

    private val updateItemIndicators = Runnable { updateItemIndicators() }

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = postUpdate()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = postUpdate()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = postUpdate()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = postUpdate()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = postUpdate()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /** Shows the indicators of recyclerView's items and follows its adapter's changes. */
    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollItemIndicator?
    ) {
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        recyclerView.adapter?.registerAdapterDataObserver(adapterObserver)
        updateItemIndicators()
    }

    /** One update after a batch of adapter changes. */
    private fun postUpdate() {
        removeCallbacks(updateItemIndicators)
        post(updateItemIndicators)
    }

    private fun updateItemIndicators() {
        val adapter = recyclerView?.adapter ?: return
        val getItemIndicator = getItemIndicator ?: return
        itemIndicators.clear()
        val seen = HashSet<FastScrollItemIndicator>()
        for (position in 0 until adapter.itemCount) {
            val indicator = getItemIndicator(position) ?: continue
            if (seen.add(indicator)) {
                itemIndicators += indicator to position
            }
        }
        removeAllViews()
        for ((indicator, _) in itemIndicators) {
            addView(TextView(context).apply {
                text = when (indicator) {
                    is FastScrollItemIndicator.Text -> indicator.text
                }
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            })
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                selectIndicatorAt(event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> selectedIndex = -1
        }
        return true
    }

    /** Selects the indicator under y, the first or last one above or below the strip. */
    private fun selectIndicatorAt(y: Float) {
        if (childCount == 0) return
        var index = childCount - 1
        for (i in 0 until childCount) {
            if (y < getChildAt(i).bottom) {
                index = i
                break
            }
        }
        if (index == selectedIndex || index >= itemIndicators.size) return
        selectedIndex = index
        val (indicator, position) = itemIndicators[index]
        val recyclerView = recyclerView ?: return
        val fromIndex = recyclerView.getChildAt(0)?.let { recyclerView.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (useDefaultScroller) {
            recyclerView.stopScroll()
            (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                ?: recyclerView.scrollToPosition(position)
        }
        itemIndicatorSelectedCallbacks.forEach { it.onItemIndicatorSelected(indicator, fromIndex, position) }
    }
}
