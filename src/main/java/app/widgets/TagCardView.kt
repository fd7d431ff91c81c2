package app.widgets

import android.content.Context
import android.widget.FrameLayout
import androidx.cardview.widget.CardView

/**
 * Card that holds a row or a tag chip in code-built layouts. layoutParamsInit adjusts the layout
 * params of the card's inner row before they are set; by default it keeps them as they are.
 */
open class TagCardView(context: Context) : CardView(context) {
    @JvmField
    var layoutParamsInit: (FrameLayout.LayoutParams) -> Unit = {}
}
