/*
 * Draws a day timeline on a Canvas that scrolls both ways. It has one row per venue, each session
 * drawn as a rounded block placed by its start and end minutes, a header of half-hour time labels
 * pinned to the top, and a line at the current minute. Assigning data fixes the day's origin and
 * span. updateMeasurements, which also runs again from onSizeChanged, then derives the scroll
 * limits, background thumbnail and text metrics that onDraw relies on. Each onDraw rebuilds the
 * venue and session hit rectangles in content coordinates, and onSingleTapUp searches them to call
 * the click listeners. Touch goes through a GestureDetector that either scrolls within
 * 0..maxScrollX and 0..maxScrollY or starts a Scroller fling, which onDraw advances one step per
 * frame.
 */
package app.schedule2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Typeface
import android.media.ThumbnailUtils
import android.text.TextPaint
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Scroller
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toRectF
import cz.alrenex.a4e.screens.schedule.timeline.TimelineData
import app.ui.drawMultilineText
import app.ui.helpers.colorWithOpacity
import app.ui.helpers.dp
import app.ui.helpers.formatShort
import app.ui.helpers.getColor
import app.ui.helpers.getDrawable
import app.ui.helpers.minutes
import app.ui.helpers.sp
import app.ui.helpers.toLocalDateTime
import app.ui.helpers.withOpacity
import com.google.firebase.Timestamp
import cz.alrenex.a4e.model.Session
import cz.alrenex.a4e.model.SessionData
import cz.alrenex.a4e.model.Venue
import cz.skeleton.indielisboa.R
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class TimelineView(context: Context) : ViewGroup(context, null, 0) {

    companion object{
        internal const val ZERO_OFFSET = 0
    }

    /**
     * Horizontal scale of the grid: each minute of the day takes this many pixels, so x =
     * contentLeftPadding + (minute - originMinute) * minuteWidth.
     */
    private val minuteWidth = context.dp(3f)
    private val headerHeight = context.dp(28)
    internal val gridColor = colorWithOpacity(R.color.textPrimary, 30)
    internal val venueColumnColor = colorWithOpacity(R.color.background, 60)
    internal val hourTextColor = getColor(R.color.textPrimary)
    internal val hourTextSize = context.sp(13)
    internal val minuteTextSize = context.sp(8)
    internal val labelStepMinutes = 30f
    internal val headerBackgroundColor = getColor(R.color.background)
    internal var labelSpacing = context.dp(1.5f)
    internal val gridLineColor = colorWithOpacity(R.color.textPrimary, 10)
    internal val minutesPerHour = 60
    internal val contentLeftPadding = context.dp(16)
    internal val contentTopPadding = context.dp(16)
    internal val bottomPadding = context.dp(16)
    internal val sessionTopSpacing = context.dp(6)
    internal val rowPadding = context.dp(14)
    private val venueHeaderHeight = context.dp(24)
    private val venueLabelPadding = context.dp(12)
    internal val venueLabelColor = colorWithOpacity(R.color.textPrimary, 50)
    private val venueTextSize = context.sp(10)
    private val sessionBlockHeight = context.dp(68)
    private val cornerRadius = context.dp(4)
    /**
     * Vertical pitch of one venue row: the venue label strip, the session block, the gap between
     * them and the padding below. Venue number n starts at contentTopPadding + headerHeight + n *
     * rowHeight.
     */
    private val rowHeight = venueHeaderHeight + sessionBlockHeight + sessionTopSpacing + rowPadding

    private val boxColor = getColor(R.color.box)
    private val shadowColor = Color.BLACK.withOpacity(10)
    private val secondaryColor = getColor(R.color.secondary)
    private val primaryTextColor = getColor(R.color.textPrimary)
    private val sessionTitleTextSize = context.sp(13)
    private val sessionPadding = context.dp(8)
    internal val sessionTimeColor = colorWithOpacity(R.color.textPrimary, 60)
    private val sessionTimeTextSize = context.sp(13)
    private val likedTextInset = context.dp(36)
    private val iconSpacing = context.dp(4)
    private val avatarSize = context.dp(18)
    private val avatarRadius = avatarSize / 2
    private val avatarsEndMargin = context.dp(20)
    private val maxVisibleAvatars = 4
    /**
     * Smallest step between the left edges of neighbouring avatars. One radius means neighbours
     * overlap by half a circle at most.
     */
    internal val avatarOffset = avatarRadius
    /**
     * Largest step between avatar left edges: one full diameter, so circles touch but never leave
     * a gap.
     */
    internal val avatarMaxSpacing = avatarSize
    private val avatarCountSize = context.dp(20)
    private val avatarCountRadius = avatarCountSize / 2

    private val sessionBackgroundColor = boxColor
    private val sessionShadowColor = shadowColor

    internal val avatarCountColor = colorWithOpacity(R.color.textPrimary, 50)
    private val avatarCountTextSize = context.sp(10)

    private val nowLineColor = getColor(R.color.secondary)

    /**
     * Decoded once. updateMeasurements scales it into the thumbnail that is actually drawn behind
     * the rows.
     */
    private val backgroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.timeline_bg)

    /**
     * Background scaled to the viewport below the header. It is recycled and replaced on each
     * re-measure so only one copy is held.
     */
    private var thumbnail: Bitmap? = null
    /**
     * Scroll limits in pixels, computed by updateMeasurements. They stay 0 until the view has a
     * size and data, so any scroll clamps to the origin before then.
     */
    private var maxScrollX = 0
    private var maxScrollY = 0

    /**
     * originMinute is the day's start in epoch minutes and maps to x = contentLeftPadding.
     * spanMinutes is the day's length.
     */
    private var originMinute = 0
    private var spanMinutes = 0
    /**
     * Visible minute range relative to originMinute, recomputed at the start of every onDraw from
     * scrollX and width.
     */
    private var firstMinute = 0
    private var lastMinute = 0
    private var timeLabelWidth = 0
    private var hourTextWidth = 0
    private var minuteTextWidth = 0
    private var hourTextHeight: Int = 0
    private var minuteTextHeight: Int = 0
    private var sessionTimeTextHeight: Int = 0
    private var venueTextHeight: Int = 0
    private var avatarCountTextHeight: Int = 0

    var data: TimelineData? = null
        set(value) {
            val firstValue = field == null
            field = value
            value?.let { data ->
                spanMinutes = data.currentDay.timeTo!!.minutes - data.currentDay.timeFrom!!.minutes
                originMinute = data.currentDay.timeFrom!!.minutes
                updateMeasurements()
                if (firstValue) {
                    scrollToNowLine()
                }
            }
        }

    /**
     * Scratch rectangle reused for every venue label, session block and header band in onDraw, to
     * avoid allocating per item. Anything kept past the current step is copied with
     * Rect(scratchRect).
     */
    private val scratchRect = Rect()
    private val textBoundsRect = Rect()

    private val headerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = headerBackgroundColor }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = gridColor }
    private val venueColumnPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = venueColumnColor }
    private val hourTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = hourTextColor
        textSize = hourTextSize.toFloat()
    }
    private val minuteTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = hourTextColor
        textSize = minuteTextSize.toFloat()
    }
    private val gridLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = gridLineColor
        strokeWidth = context.dp(1).toFloat()
    }

    /**
     * Alpha 102 of 255, about 40 %, so the background image shows faintly behind the rows.
     */
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .also { it.alpha = 102 }

    private val venueTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = venueLabelColor
        textSize = venueTextSize.toFloat()
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        letterSpacing = 0.1f
    }

    private val sessionPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = sessionBackgroundColor
        // The shadow layer gives session blocks a soft 8 dp halo in the shadow colour, offset 0 in
        // both directions.
        setShadowLayer(context.dp(8).toFloat(), 0f, 0f, sessionShadowColor)
    }

    private val likedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = secondaryColor }

    private val sessionTitlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = primaryTextColor
        textSize = sessionTitleTextSize.toFloat()
        typeface = ResourcesCompat.getFont(context, R.font.roboto_condensed_bold)!!
    }

    private val sessionTimePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = sessionTimeColor
        textSize = sessionTimeTextSize.toFloat()
    }

    private val nowLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = nowLineColor
        strokeWidth = context.dp(1).toFloat()
    }

    private val avatarPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = sessionBackgroundColor
        setShadowLayer(context.dp(8).toFloat(), 0f, 0f, sessionShadowColor)
    }

    private val avatarCountPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = avatarCountColor
        textSize = avatarCountTextSize.toFloat()
        textAlign = Paint.Align.CENTER
    }

    private val likedIcon = getDrawable(R.drawable.ic_timeline_liked_session)?.apply {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    }

    /**
     * mutate() gives this drawable its own state, so the alpha change does not spread to other
     * users of the same resource.
     */
    private val offscreenIcon = getDrawable(R.drawable.ic_offscreen)?.mutate()?.apply {
        alpha = 102
    }

    private val scroller: Scroller = Scroller(context)

    private val gestureDetector = GestureDetector(context, GestureListener())

    /**
     * Hit rectangles in content coordinates, keyed by venue and session. Both maps are cleared and
     * refilled on every onDraw and read by onSingleTapUp.
     */
    private val venueBounds = mutableMapOf<Venue, Rect>()

    private val sessionBounds = mutableMapOf<SessionData, Rect>()

    /**
     * The callback passed in invalidates the view, so a frame is redrawn when the cache calls it.
     */
    private val imageCache = ImageCache { invalidate() }

    private val currentMinute: Int
        get() = (System.currentTimeMillis() / 60000).toInt()

    var onNowLineDrawListener: ((isScrolledAtNowLine: Boolean) -> Unit)? = null
    internal var onVenueClickListener: ((Venue) -> Unit)? = null
    internal var onSessionClickListener: ((Session) -> Unit)? = null

    init {
        // A ViewGroup skips onDraw by default. Clearing this flag makes the framework call it.
        setWillNotDraw(false)
    }

    /**
     * No child views are laid out. All content is painted directly in onDraw.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true claims the gesture so the detector keeps receiving the following events.
         * A running fling is stopped so a new touch takes over immediately.
         */
        override fun onDown(event: MotionEvent): Boolean {
            if (!scroller.isFinished) {
                scroller.forceFinished(true)
            }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Velocities are negated because moving a finger right should lower scrollX. The fling
            // is bounded to the same 0..max ranges as manual scrolling, and onDraw then pulls each
            // new position from the scroller.
            scroller.fling(
                scrollX,
                scrollY,
                -velocityX.toInt(),
                -velocityY.toInt(),
                0,
                maxScrollX,
                0,
                maxScrollY
            )
            invalidate()
            requestLayout()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // The step is clamped so the result stays inside 0..maxScrollX and 0..maxScrollY. For
            // example, at scrollX 100 a step of -150 becomes -100 and lands exactly on 0.
            var stepX = distanceX.toInt()
            var stepY = distanceY.toInt()

            val startX = scrollX
            val startY = scrollY

            if (startX + stepX < 0) stepX = 0 - startX
            if (startY + stepY < 0) stepY = 0 - startY

            if (startX + stepX > maxScrollX) stepX = maxScrollX - startX
            if (startY + stepY > maxScrollY) stepY = maxScrollY - startY

            scrollBy(stepX, stepY)
            return true
        }

        override fun onSingleTapUp(event: MotionEvent): Boolean {
            // Converts the tap from view to content coordinates so it can be compared with the
            // stored bounds.
            val x = scrollX + event.x.toInt()
            val y = scrollY + event.y.toInt()
            // Venue labels are tested first and win over any session under the same point. The
            // return inside let ends the method, so the session search runs only when no venue
            // label was hit.
            val venue = venueBounds.toList().find { (_, bounds) -> bounds.contains(x, y) }?.first
            venue?.let {
                onVenueClickListener?.invoke(it)
                return true
            } ?: sessionBounds
                .filter { it.value.contains(x, y) }.maxByOrNull { it.key.session.timeFrom!!.seconds }?.key?.session?.let { session ->
                onSessionClickListener?.invoke(session)
            }
            // The tap is always reported as consumed, whether or not anything was hit. Where
            // blocks overlap, the session with the latest start time is chosen.
            return true
        }
    }

    /**
     * This depends on the view's width and height as well as the data, so it runs again from
     * onSizeChanged; a view with no size yet waits for that.
     */
    fun updateMeasurements() {
        // A view narrower than 1 px, or one whose height leaves no room below the header, has no
        // viewport to scroll or scale into yet.
        if (width <= 0 || height <= headerHeight) return
        // Full content width, for example 720 minutes at minuteWidth 3 gives 2160 px plus 32 px of
        // padding. The horizontal limit is that minus the view width, floored at 0.
        val totalWidth = contentLeftPadding * 2 + spanMinutes * minuteWidth
        maxScrollX = max(ZERO_OFFSET, totalWidth - width)

        val contentHeight = data!!.venuesWithSessions.let { venueList ->
            contentTopPadding + venueList.size * rowHeight + bottomPadding
        }

        // Only the area below the header scrolls vertically, so the content height is compared
        // with height minus headerHeight.
        maxScrollY = max(ZERO_OFFSET, contentHeight - (height - headerHeight))

        thumbnail?.recycle()
        thumbnail = ThumbnailUtils.extractThumbnail(backgroundBitmap, width, height - headerHeight)

        // Measured on "00" because both hour and minute labels always show two digits. The
        // combined label width is used to centre each label on its tick.
        hourTextWidth = hourTextPaint.measureText("00").toInt()
        minuteTextWidth = minuteTextPaint.measureText("00").toInt()

        hourTextPaint.getTextBounds("00", 0, 2, textBoundsRect)
        hourTextHeight = textBoundsRect.height()

        minuteTextPaint.getTextBounds("00", 0, 2, textBoundsRect)
        minuteTextHeight = textBoundsRect.height()

        timeLabelWidth = hourTextWidth + labelSpacing + minuteTextWidth

        // Single-glyph bounds give the cap or digit height, used to centre text vertically in its
        // box.
        sessionTimePaint.getTextBounds("0", 0, 1, textBoundsRect)
        sessionTimeTextHeight = textBoundsRect.height()

        venueTextPaint.getTextBounds("A", 0, 1, textBoundsRect)
        venueTextHeight = textBoundsRect.height()

        avatarCountPaint.getTextBounds("0", 0, 1, textBoundsRect)
        avatarCountTextHeight = textBoundsRect.height()

        invalidate()
        requestLayout()
    }

    fun scrollToNowLine() {
        data?.let { data ->
            val timeFrom = data.currentDay.timeFrom!!.minutes
            val timeTo = data.currentDay.timeTo!!.minutes
            val now = currentMinute
            // Outside the day's range the view goes to the top-left corner. Otherwise it centres
            // the current minute horizontally and keeps the vertical position.
            if (timeFrom > now || timeTo < now) {
                scrollTo(ZERO_OFFSET, ZERO_OFFSET)
            } else {
                // For example, now 60 minutes after originMinute with minuteWidth 3 gives 16 dp +
                // 180 px - width / 2. The clamp keeps it within 0..maxScrollX, which is 0 while
                // the view is still unmeasured.
                val nowOffset = contentLeftPadding + (currentMinute - originMinute) * minuteWidth - (width / 2)
                scrollTo(nowOffset.coerceIn(ZERO_OFFSET..maxScrollX), scrollY)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (data == null) return

        // Content-relative minute indices at the left and right edges of the viewport, rounded
        // down by integer division.
        firstMinute = scrollX / minuteWidth
        lastMinute = (scrollX + width) / minuteWidth

        venueBounds.clear()
        sessionBounds.clear()

        // Drawn at the scroll offset, so the background stays fixed on screen while the content
        // moves over it.
        thumbnail?.let {
            canvas.drawBitmap(it, scrollX.toFloat(), scrollY + headerHeight.toFloat(), backgroundPaint)
        }

        // First whole hour at or after the left edge, in epoch minutes. For example, firstMinute 0
        // and originMinute 610 give ceil(610 / 60) * 60 = 660.
        val firstHourMinute = ceil((firstMinute + originMinute) / minutesPerHour.toFloat()).toInt() * minutesPerHour
        // One line more than the number of whole hours spanned, so the hour that starts just past
        // the right edge is also covered.
        val hours = (lastMinute - firstMinute) / minutesPerHour
        (0..hours).forEach { hour ->
            val hourMinutes = firstHourMinute + (hour * minutesPerHour)

            val gridLineX = contentLeftPadding + (hourMinutes - originMinute) * minuteWidth

            canvas.drawLine(
                gridLineX.toFloat(),
                scrollY + headerHeight.toFloat(),
                gridLineX.toFloat(),
                scrollY + canvas.height.toFloat(),
                gridLinePaint
            )
        }

        // Rows are stacked in the map's iteration order. index is the row number that sets each
        // venue's y position.
        data!!.venuesWithSessions.forEach { (venue, sessions) ->
            val index = data!!.venuesWithSessions.keys.indexOf(venue)
            val venueNameLength = venueTextPaint.measureText(venue.name?.uppercase(Locale.getDefault()) ?: "").toInt()

            // Draw venue labels on the left
            scratchRect.left = scrollX
            // The label's left edge follows scrollX, so venue names stay pinned at the left while
            // sessions scroll under them. Its box is padded on both sides and becomes the tap
            // target for the venue.
            scratchRect.top = contentTopPadding + headerHeight + index * rowHeight
            scratchRect.right = scratchRect.left + venueNameLength + venueLabelPadding * 2
            scratchRect.bottom = scratchRect.top + venueHeaderHeight
            venueBounds[venue] = Rect(scratchRect)

            canvas.drawText(
                venue.name?.uppercase(Locale.getDefault()) ?: "",
                scratchRect.left.toFloat() + venueLabelPadding,
                (scratchRect.top + (venueHeaderHeight / 2) + (venueTextHeight / 2)).toFloat(),
                venueTextPaint
            )

            // Session blocks sit under the venue label strip, separated from it by
            // sessionTopSpacing.
            val sessionTopOffset = contentTopPadding + headerHeight + index * rowHeight + venueHeaderHeight + sessionTopSpacing
            sessions.forEach { sessionData ->
                if (sessionData.session.timeFrom!!.minutes > sessionData.session.timeTo!!.minutes) return@forEach

                // Each block is inset 2 dp on both ends, so sessions that meet at the same minute
                // are drawn with a visible gap.
                val sessionBlockPadding = context.dp(2)
                // Liked sessions reserve a wider left inset for the liked tab, and title and time
                // are shifted past it.
                val likedOffset = if (sessionData.isLiked) likedTextInset else sessionPadding
                scratchRect.left = contentLeftPadding + (sessionData.session.timeFrom!!.minutes - originMinute) * minuteWidth + sessionBlockPadding
                scratchRect.top = sessionTopOffset
                scratchRect.right = contentLeftPadding + (sessionData.session.timeTo!!.minutes - originMinute) * minuteWidth - sessionBlockPadding
                scratchRect.bottom = scratchRect.top + sessionBlockHeight
                val sessionBlockWidth = scratchRect.width()

                // Stored before drawing, so every laid-out session is tappable, including ones
                // currently off screen.
                sessionBounds[sessionData] = Rect(scratchRect)

                canvas.drawRoundRect(scratchRect.toRectF(), cornerRadius.toFloat(), cornerRadius.toFloat(), sessionPaint)

                // Title in upper case, at most two lines, ellipsised at the end. Its width is
                // floored at 0 so a very short block cannot pass a negative width.
                canvas.drawMultilineText(
                    text = sessionData.session.text.uppercase(Locale.getDefault()),
                    textPaint = sessionTitlePaint,
                    width = max(0, sessionBlockWidth - likedOffset - sessionPadding),
                    x = (scratchRect.left + likedOffset).toFloat(),
                    y = (scratchRect.top + sessionPadding).toFloat(),
                    includePad = false,
                    ellipsize = TextUtils.TruncateAt.END,
                    maxLines = 2
                )

                // Only the start time is shown, placed on the same centre line as the avatar row.
                val sessionTimeText = sessionData.session.timeFrom!!.toLocalDateTime().toLocalTime().formatShort()
                val sessionTimeWidth = sessionTimePaint.measureText(sessionTimeText)
                canvas.drawText(
                    sessionTimeText,
                    scratchRect.left.toFloat() + likedOffset,
                    (scratchRect.bottom - sessionPadding - (avatarSize / 2) + (sessionTimeTextHeight / 2)).toFloat(),
                    sessionTimePaint
                )

                // The icon is drawn at two thirds of its intrinsic size, just after the start time
                // text. Its width plus spacing is returned so the avatar row can leave room for
                // it; 0 when there is no icon.
                val offscreenIconWidth: Int = if (offscreenIcon != null && sessionData.session.isOffscreen) {
                    offscreenIcon.setBounds(
                        scratchRect.left + likedOffset + sessionTimeWidth.toInt() + iconSpacing,
                        scratchRect.bottom - sessionPadding - ((offscreenIcon.intrinsicHeight.toFloat() * 2f / 3f)).toInt(),
                        scratchRect.left + likedOffset + sessionTimeWidth.toInt() + iconSpacing + ((offscreenIcon.intrinsicWidth.toFloat() * 2f / 3f)).toInt(),
                        scratchRect.bottom - sessionPadding
                    )
                    offscreenIcon.draw(canvas)
                    iconSpacing + ((offscreenIcon.intrinsicWidth.toFloat() * 2f / 3f)).toInt()
                } else
                    ZERO_OFFSET

                val avatars = sessionData.friendAvatars
                if (avatars.isNotEmpty()) {
                    // Width left for avatars after the liked inset, start time, offscreen icon,
                    // end margin and padding.
                    val availableWidth = sessionBlockWidth - likedOffset - sessionTimeWidth.toInt() - offscreenIconWidth - avatarsEndMargin - sessionPadding
                    // For example, availableWidth 40 with avatarSize 18 and avatarOffset 9 gives
                    // (40 - 18) / 9 + 1 = 3 slots. The count is then capped at the number of
                    // avatars and at maxVisibleAvatars.
                    val visibleAvatarCount = ((availableWidth - avatarSize) / avatarOffset + 1).coerceIn(
                        0..minOf(avatars.size, maxVisibleAvatars)
                    )
                    if (visibleAvatarCount != 0) {
                        // With more avatars than slots, the last slot becomes a "+n" badge and its
                        // own avatar is counted as hidden too. For example, 6 avatars in 4 slots
                        // show 3 avatars and "+3".
                        val restCount = avatars.size - visibleAvatarCount + if (avatars.size - visibleAvatarCount > 0) 1 else 0
                        val isCountAvatar = visibleAvatarCount == 1 && restCount > ZERO_OFFSET
                        // A single slot would hold only the "+n" badge, so nothing is drawn then
                        if (!isCountAvatar) {
                            // A badge slot is avatarCountSize wide. Otherwise the last slot is an
                            // ordinary avatar.
                            val lastAvatarWidth = if (restCount > ZERO_OFFSET) avatarCountSize else avatarSize
                            // Leftover width is spread evenly between slots, kept between half and
                            // one full avatar diameter. For example, 40 px, a last width of 18 and
                            // 3 slots give 22 / 2 = 11.
                            val avatarSpacing = if (visibleAvatarCount > 1)
                                ((availableWidth - lastAvatarWidth) / (visibleAvatarCount - 1))
                                    .coerceIn(avatarOffset..avatarMaxSpacing)
                            else
                                avatarOffset

                            val allAvatarsWidth = lastAvatarWidth + (visibleAvatarCount - 1) * avatarSpacing

                            (0..<visibleAvatarCount).forEach { index ->
                                val isLastAvatar = index == visibleAvatarCount - 1 && restCount > ZERO_OFFSET
                                val width = if (isLastAvatar) avatarCountSize else avatarSize
                                // The row is right-aligned inside the block's padding, with each
                                // slot stepping avatarSpacing right from the row's left edge.
                                val left = scratchRect.right - sessionPadding - allAvatarsWidth + index * avatarSpacing
                                val centerY = scratchRect.bottom - sessionPadding - (avatarSize / 2)
                                val top = centerY - (width / 2)

                                val rect = Rect(left, top, left + width, centerY + (width / 2))

                                if (isLastAvatar) {
                                    canvas.drawRoundRect(rect.toRectF(), avatarCountRadius.toFloat(), avatarCountRadius.toFloat(), avatarPaint)
                                    val countText = "+$restCount"
                                    canvas.drawText(
                                        countText,
                                        (left + (avatarCountSize / 2)).toFloat(),
                                        (top + (avatarCountSize / 2) + (avatarCountTextHeight / 2)).toFloat(),
                                        avatarCountPaint
                                    )
                                    // The badge is always the last slot, so this only skips
                                    // drawing an avatar image into it.
                                    return@forEach
                                }

                                canvas.drawRoundRect(rect.toRectF(), avatarRadius.toFloat(), avatarRadius.toFloat(), avatarPaint)

                                // A circle is drawn first as a backdrop. The image comes from the
                                // cache at avatarSize, and when it is not available yet only the
                                // circle shows.
                                avatars[index].let { avatar ->
                                    imageCache.getBitmap(avatar, avatarSize)?.let { bitmap ->
                                        canvas.drawBitmap(bitmap, null, rect, null)
                                    }
                                }
                            }
                        }
                    }
                }

                if (sessionData.isLiked) {
                    val likedIconLeft = scratchRect.left + context.dp(6).toFloat()
                    val likedIconTop = scratchRect.top + context.dp(6).toFloat()
                    // scratchRect is narrowed to a 28 dp tab at the block's left edge. This is
                    // safe because nothing later in this session's pass reads the block bounds.
                    scratchRect.right = scratchRect.left + context.dp(28)
                    val radius = cornerRadius.toFloat()
                    // Only the left corners are rounded, the right ones stay square
                    val likedPath = Path().apply {
                        moveTo(scratchRect.left.toFloat(), scratchRect.top.toFloat())
                        lineTo(scratchRect.right - 0f, scratchRect.top.toFloat())
                        rQuadTo(0f, 0f, 0f, 0f)
                        lineTo(scratchRect.right.toFloat(), scratchRect.bottom - 0f)
                        rQuadTo(0f, 0f, -0f, 0f)
                        lineTo(scratchRect.left + radius, scratchRect.bottom.toFloat())
                        rQuadTo(-radius, 0f, -radius, -radius)
                        lineTo(scratchRect.left.toFloat(), scratchRect.top + radius)
                        rQuadTo(0f, -radius, radius, -radius)
                        close()
                    }
                    canvas.drawPath(likedPath, likedPaint)
                    // The icon's bounds start at 0,0, so the canvas is moved to the icon position
                    // and moved back after drawing.
                    canvas.translate(likedIconLeft, likedIconTop)
                    likedIcon?.draw(canvas)
                    canvas.translate(-likedIconLeft, -likedIconTop)
                }
            }
        }

        // Draw header background above hours
        scratchRect.left = scrollX
        // The header is painted after all rows, so rows scrolled up beneath it are covered. Being
        // at scrollY keeps it pinned to the top.
        scratchRect.top = scrollY
        scratchRect.right = scrollX + canvas.width
        scratchRect.bottom = scratchRect.top + headerHeight
        canvas.drawRect(scratchRect, headerPaint)
        // The translucent grid colour is painted over the opaque header colour to tint it.
        canvas.drawRect(scratchRect, gridPaint)

        // Shade the header from the current time onwards
        scratchRect.left = ((currentMinute - originMinute) * minuteWidth + contentLeftPadding)
            .coerceIn(scrollX..scrollX + canvas.width)
        // The band runs from the current minute to the right edge and is clamped to the viewport.
        // If now is left of the view the whole header is shaded; if it is right of the view the
        // band is empty.
        canvas.drawRect(scratchRect, venueColumnPaint)

        // Draw hour and minute labels
        val firstTimelineLabelMinute = ceil(((firstMinute - timeLabelWidth / 2) + originMinute) / labelStepMinutes).toInt() * labelStepMinutes
        val timeLabels = ((lastMinute - firstMinute) + (timeLabelWidth / 2)) / labelStepMinutes

        (0..timeLabels.toInt()).forEach { labelIndex ->
            val labelMinute = firstTimelineLabelMinute + (labelIndex * labelStepMinutes)
            // Label minutes are epoch minutes, so times 60 give epoch seconds, rendered in the
            // device's time zone.
            val labelInstant = ZonedDateTime.ofInstant(Instant.ofEpochSecond((labelMinute.toInt() * 60).toLong()), ZoneId.systemDefault())
            // "KK" gives hours 00 to 11 when the device is not set to a 24-hour clock.
            val hourFormatStyle = if (DateFormat.is24HourFormat(context)) "HH" else "KK"
            val hourText = labelInstant.format(DateTimeFormatter.ofPattern(hourFormatStyle))

            // The hour text starts half a label width left of the tick, so the hour and minute
            // pair is centred on its minute.
            canvas.drawText(
                hourText,
                contentLeftPadding + (labelMinute - originMinute).toInt() * minuteWidth.toFloat() - timeLabelWidth / 2,
                (scrollY + (headerHeight / 2) + (hourTextHeight / 2)).toFloat(),
                hourTextPaint
            )

            val minuteText = labelInstant.format(DateTimeFormatter.ofPattern("mm"))
            // The smaller minute digits follow the hour with labelSpacing between them. Their
            // baseline puts the tops of both digit groups at the same height.
            canvas.drawText(
                minuteText,
                contentLeftPadding + (labelMinute - originMinute).toInt() * minuteWidth.toFloat() - timeLabelWidth / 2 + hourTextWidth + labelSpacing,
                (scrollY + (headerHeight / 2) - (hourTextHeight / 2) + minuteTextHeight).toFloat(),
                minuteTextPaint
            )
        }

        val timeFrom = data!!.currentDay.timeFrom!!.minutes
        val timeTo = data!!.currentDay.timeTo!!.minutes
        val now = currentMinute
        // Outside the day's range no line is drawn and the listener is told the line is not
        // visible.
        if (timeFrom > now || timeTo < now) {
            onNowLineDrawListener?.invoke(false)
        } else {
            // Drawing current time line
            ((currentMinute - originMinute) * minuteWidth).toFloat().let { nowLineOffset ->
                val from = scrollY.toFloat()
                canvas.drawLine(
                    nowLineOffset + contentLeftPadding,
                    from,
                    nowLineOffset + contentLeftPadding,
                    from + canvas.height,
                    nowLinePaint
                )
                // True when the line's x, offset + contentLeftPadding, falls inside
                // scrollX..scrollX + width. The listener is called on every frame.
                val isNowLineVisible = scrollX - contentLeftPadding <= nowLineOffset && scrollX - contentLeftPadding >= nowLineOffset - width
                onNowLineDrawListener?.invoke(isNowLineVisible)
            }
        }

        // Advances a running fling by one step. scrollTo redraws the view, which calls this again
        // until the scroller finishes. When the position has not moved yet, an explicit invalidate
        // keeps the loop going.
        if (scroller.computeScrollOffset()) {
            if (!scroller.isFinished) {
                if (scroller.currX != scrollX || scroller.currY != scrollY) {
                    scrollTo(scroller.currX, scroller.currY)
                } else {
                    invalidate()
                    requestLayout()
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Size-dependent values need data, so without data the measuring waits for the data
        // setter.
        if (data != null) {
            updateMeasurements()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch event goes to the detector, and its result decides whether the view keeps
        // the gesture.
        return gestureDetector.onTouchEvent(event)
    }
}

/**
 * Whole minutes since the epoch, read as a property where the grid computes positions.
 */
private val Timestamp.minutes: Int
    get() = minutes()
