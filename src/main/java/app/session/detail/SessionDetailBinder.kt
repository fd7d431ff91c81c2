/*
 * Fills a session row from sessionData: image, title, subtitle, like button, friend avatars and a
 * progress bar. Taps on the row and on the like button call the optional callbacks with
 * sessionData as it is at tap time. bindLayout only delegates to bindSessionDetails, so subclasses
 * can reuse the same filling.
 */
package app.session.detail

import app.epoxy.ViewBindingModel
import app.ui.helpers.loadImage
import app.ui.helpers.onThrottledClick
import app.ui.helpers.setVisible
import cz.alrenex.a4e.model.SessionData
import cz.skeleton.indielisboa.R
import kotlin.math.roundToInt

/**
 * Binds one SessionData into a SessionLayout; sessionData must be set before bind runs, or
 * the lateinit access throws.
 */
abstract class SessionDetailBinder<T : SessionLayout> : ViewBindingModel<T>() {
    lateinit var sessionData: SessionData
    var onSessionClick: ((SessionData) -> Unit)? = null
    var onTextClick: ((text: String) -> Unit)? = null
    var onSessionLiked: ((SessionData) -> Unit)? = null
    /**
     * open, so subclasses may override it; it is passed to the subtitle together with showTime.
     */
    open var showDetails: Boolean = true
    var showTime: Boolean = true
    var showProgress: Boolean = true
    /**
     * Exposed to Java as a plain public field, with no getter or setter.
     */
    @JvmField
    var showLikeButton: Boolean = true

    fun bindSessionDetails(viewHolder: T) {
        // An empty or null list passes null to loadImage.
        sessionData.session.images?.firstOrNull().let { image ->
            viewHolder.imgGroup.loadImage(image)
        }
        viewHolder.txtTitle.text = sessionData.session.formattedName(viewHolder.rootView.context)
        // onTextClick is passed through to the subtitle view, which decides when to call it.
        viewHolder.subtitleView.bind(sessionData.session, showDetails, showTime, onTextClick)

        viewHolder.rootView.onThrottledClick {
            onSessionClick?.invoke(sessionData)
        }

        viewHolder.btnLike.setVisible(showLikeButton)
        // The icon follows isLiked on every bind, so a rebind after a like refreshes it.
        viewHolder.btnLike.setImageResource(
            if (sessionData.isLiked)
                R.drawable.ic_session_added
            else
                R.drawable.ic_session_add
        )
        viewHolder.btnLike.onThrottledClick {
            onSessionLiked?.invoke(sessionData)
        }

        viewHolder.badgeView.setImages(sessionData.friendAvatars)

        // Progress is shown only while the session is running
        val now = System.currentTimeMillis() / 1000
        // True only when progress is enabled, both times exist and now lies within them, ends
        // included.
        val isOn =
            showProgress && (sessionData.session.timeFrom != null && sessionData.session.timeTo != null)
                    && (sessionData.session.timeFrom!!.seconds <= now && sessionData.session.timeTo!!.seconds >= now)

        viewHolder.progressBar.setVisible(isOn)
        if (isOn) {
            val len = (sessionData.session.timeTo?.seconds ?: 0L) - (sessionData.session.timeFrom?.seconds
                    ?: 0L)
            val elp = now - (sessionData.session.timeFrom?.seconds ?: 0L)
            // Percentage elapsed: with timeFrom 1000, timeTo 4600 and now 1900, len is 3600 and
            // elp is 900, giving 25.
            viewHolder.progressBar.progress = (elp.toFloat() / len * 100).roundToInt()
        }
    }

    override fun bindLayout(holder: T) {
        bindSessionDetails(holder)
    }
}
