package app.ui

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.ui.helpers.withOpacity
import com.google.android.material.tabs.TabLayout
import cz.skeleton.indielisboa.R
import org.jetbrains.anko.dip

/** Shared looks of code-built views: secondary buttons, cards and tab bars. */
object ViewStyles {

    /** A rounded outlined button in the secondary colour, its text in bold caps. */
    @JvmStatic
    fun applySecondaryButtonStyle(view: TextView) {
        val context = view.context
        // Colours are resolved from the view's own context, so its theme and resource qualifiers
        // apply.
        val secondary = ContextCompat.getColor(context, R.color.secondary)
        view.setTextColor(secondary)
        view.typeface = Typeface.DEFAULT_BOLD
        view.isAllCaps = true
        view.gravity = Gravity.CENTER
        view.setPadding(context.dip(16), context.dip(8), context.dip(16), context.dip(8))
        // A new drawable is created on every call, so styled buttons never share one background.
        view.background = GradientDrawable().apply {
            cornerRadius = context.dip(18).toFloat()
            // The outline and the text share the secondary colour.
            setStroke(context.dip(1), secondary)
        }
    }

    /** A card on the box colour with rounded corners and a small elevation. */
    @JvmStatic
    fun applyCardStyle(card: CardView) {
        val context = card.context
        card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.box))
        card.radius = context.dip(8).toFloat()
        card.cardElevation = context.dip(2).toFloat()
        // Compat padding reserves room for the 2dp shadow on every platform version, so the shadow
        // isn't clipped.
        card.useCompatPadding = true
    }

    /** Tabs in the text colour, the selected one and its indicator in the secondary colour. */
    @JvmStatic
    fun applyTabLayoutStyle(tabs: TabLayout) {
        val context = tabs.context
        val text = ContextCompat.getColor(context, R.color.textPrimary)
        val secondary = ContextCompat.getColor(context, R.color.secondary)
        // Unselected tabs use textPrimary at opacity 60; the selected tab uses the secondary
        // colour.
        tabs.setTabTextColors(text.withOpacity(60), secondary)
        tabs.setSelectedTabIndicatorColor(secondary)
        tabs.setBackgroundColor(ContextCompat.getColor(context, R.color.background))
    }
}
