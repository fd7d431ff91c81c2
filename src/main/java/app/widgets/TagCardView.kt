package app.widgets

import android.content.Context
import androidx.cardview.widget.CardView

/**
 * Card that holds a row or a tag chip in code-built layouts.
 */
open class TagCardView(context: Context) : CardView(context)
