/*
 * Routes item clicks in a RecyclerView to a single position callback. The instance tags itself on
 * the list and sets click and long-click listeners on each child as it is attached.
 */
package app.ui.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cz.skeleton.indielisboa.R

class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    companion object {
        fun addTo(recyclerView: RecyclerView): ItemClickSupport {
            // Reuses the instance already tagged on this list, so repeated calls add no second
            // attach listener.
            return recyclerView.getTag(R.id.item_click_support) as? ItemClickSupport ?: ItemClickSupport(recyclerView)
        }
    }

    /**
     * Must be set before the first click; reading it unset throws.
     */
    lateinit var onItemClickListener: ((Int) -> Unit)

    val clickListener = View.OnClickListener { view ->
        val itemClickSupport = recyclerView.getTag(R.id.item_click_support) as? ItemClickSupport
        if (itemClickSupport != null) {
            itemClickSupport.onItemClickListener.invoke(recyclerView.getChildAdapterPosition(view))
        }
    }

    private val longClickListener = View.OnLongClickListener {
        // Returning true consumes every long click.
        return@OnLongClickListener true
    }

    // Hooks the click listeners onto every child view attached to the list
    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener(clickListener)
            view.setOnLongClickListener(longClickListener)
        }

        override fun onChildViewDetachedFromWindow(view: View) = Unit
    }

    init {
        recyclerView.setTag(R.id.item_click_support, this)
        recyclerView.addOnChildAttachStateChangeListener(attachListener)
    }
}
