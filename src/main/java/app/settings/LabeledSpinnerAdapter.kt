/*
 * Adapts a list of items for a Spinner: the closed spinner shows a row with a fixed title, the
 * current item in the secondary colour and an arrow, and the open list shows each item as plain
 * text. Both kinds of view are tagged so a recycled convertView is reused only when it is the same
 * kind; any other view is replaced by a freshly built one. Item text comes from string templates,
 * so it is each item's toString.
 */
package app.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.helpers.applyBodyStyle
import app.ui.helpers.dp
import cz.skeleton.indielisboa.R
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource

class LabeledSpinnerAdapter<T>(
    context: Context,
    @StringRes private val titleRes: Int,
    private val items: List<T>
) :
    ArrayAdapter<T>(context, android.R.layout.simple_spinner_dropdown_item, items) {

    companion object {
        private const val TAG_VIEW_SELECTED = "view_selected"
        private const val TAG_VIEW_DROPDOWN = "view_dropdown"
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only a row this adapter built and tagged as the selected view is reused, since the text
        // lookups below rely on its two ids.
        val view = convertView?.takeIf { it.tag == TAG_VIEW_SELECTED } ?: LinearLayout(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)
            padding = context.dp(8)

            tag = TAG_VIEW_SELECTED

            // Zero width with weight 1 makes the title take the width left after the value and
            // arrow, pushing them to the right end.
            addView(TextView(context).apply {
                id = R.id.spinner_title
                applyBodyStyle()
            }, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))

            addView(TextView(context).apply {
                id = R.id.spinner_value
                applyBodyStyle()
                textColorResource = R.color.secondary
            })

            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_arrow_right_secondary)
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT).apply {
                    leftMargin = context.dp(4)
                }
            })
        }

        view.findViewById<TextView>(R.id.spinner_title)!!.apply {
            setText(titleRes)
        }

        view.findViewById<TextView>(R.id.spinner_value)!!.apply {
            // A null item shows as the text "null", because the template turns any value into a
            // string.
            text = "${items[position]}"
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The inflated platform layout has a TextView as its root, so the cast holds; the tag
        // keeps dropdown views apart from the selected-view rows built in getView.
        val view = convertView?.takeIf { it.tag == TAG_VIEW_DROPDOWN } as? TextView
            ?: (LayoutInflater.from(context)
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false) as TextView).apply {
                tag = TAG_VIEW_DROPDOWN
            }

        view.text = "${items[position]}"

        return view
    }
}
