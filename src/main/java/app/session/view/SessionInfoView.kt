/*
 * Fills the small-styled line under a session. bind collects the time range and, when details are
 * shown, the venue name, and joins them with a middle dot. The line becomes clickable only when
 * there is both a callback and a venue id to pass to it.
 */
package app.session.view

import android.content.Context
import android.widget.TextView
import app.ui.helpers.formatShort
import app.ui.helpers.applySmallStyle
import app.ui.helpers.toLocalDateTime
import cz.alrenex.a4e.model.Session

/** The line under a session's title: its time and, with details, its venue, which hands its id on when tapped. */
class SessionInfoView(context: Context) : TextView(context) {
    init {
        applySmallStyle()
    }

    fun bind(session: Session, showDetails: Boolean, showTime: Boolean, onTextClick: ((String) -> Unit)?) {
        val parts = mutableListOf<String>()
        val from = session.timeFrom
        // The time part is skipped when there is no start time. A missing end time leaves only the
        // start, with no dash.
        if (showTime && from != null) {
            val to = session.timeTo?.let { " – " + it.toLocalDateTime().toLocalTime().formatShort() } ?: ""
            parts += from.toLocalDateTime().toLocalTime().formatShort() + to
        }
        if (showDetails) session.venueName?.let { parts += it }
        text = parts.joinToString(" · ")
        val venueId = session.venueId
        // In the other case the listener is cleared, so a reused view does not keep the previous
        // session's venue click.
        if (onTextClick != null && venueId != null) setOnClickListener { onTextClick(venueId) } else setOnClickListener(null)
        isClickable = onTextClick != null && venueId != null
    }
}
