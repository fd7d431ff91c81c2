/*
 * Provides top-level extension helpers for the Android UI layer: text styles, color and opacity
 * arithmetic, Firestore timestamp formatting, image loading, list divider decorations, RxJava
 * scheduler wiring, and a few geometry, easing and OpenGL utilities. Image loading runs from
 * loadImage, which waits for a pre-draw pass when the view has no size yet, through
 * loadImageOrPlaceholder and imageUrl to the Picasso request that loadImageRequest builds.
 * loadImageRequest and imageUrl fetch Picasso and SettingsStore from the Koin global context, so
 * Koin must be started before images load. Helpers that use context!! or requireActivity need the
 * fragment to be attached. The text styles share the font loaders and colorWithOpacity, which in
 * turn relies on Int.withOpacity.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.fondesa.recyclerviewdivider.manager.drawable.DefaultDrawableManager
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import cz.alrenex.a4e.model.Day
import cz.alrenex.a4e.model.Image
import cz.alrenex.a4e.model.Session
import cz.skeleton.indielisboa.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.AnkoException
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.koin.core.context.GlobalContext
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import app.session.view.AvatarStack
import app.session.view.SessionInfoView
import app.ui.layouts.BaseLayout
import app.util.DimenUtils
import shared.core.app.util.CircleTransformation
import app.ui.DateStyle
import app.ui.Edge
import shared.core.app.util.ElevationLayoutListener
import shared.core.app.util.ElevationScrollListener
import app.ui.RecyclerElevationAction
import shared.core.app.util.SectionDividerVisibilityManager
import app.ui.SnapshotFlowable
import shared.core.app.util.TintManager
import shared.core.app.util.SectionDividerSizeManager
import shared.core.images.ImageCrop
import shared.core.images.SettingsStore
import shared.core.ui.extensions.ThrottledClickListener
import shared.core.ui.extensions.colorCompat
import shared.core.ui.extensions.drawableCompat
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlin.math.roundToInt

fun TextView.applyHeading1Style() {
    // The TextView textSize setter takes scaled pixels, so each style's size follows the user's
    // font scale.
    textSize = 23f
    typeface = bold()
    textColorResource = R.color.textPrimary
}

fun TextView.heading2Style() {
    textSize = 17f
    typeface = medium()
    textColorResource = R.color.textPrimary
}

fun TextView.applyTitleStyle() {
    textSize = 15f
    typeface = medium()
    textColorResource = R.color.textPrimary
}

fun TextView.applySmallStyle() {
    textSize = 13f
    typeface = regular()
    // 60 percent opacity becomes alpha 153 through withOpacity, which replaces any alpha the
    // resource color already had.
    textColor = colorWithOpacity(R.color.textPrimary, 60)
}

fun TextView.applyBodyStyle() {
    textSize = 15f
    typeface = regular()
    textColor = colorWithOpacity(R.color.textPrimary, 70)
}

fun TextView.extraSmallStyle() {
    textSize = 10f
    typeface = regular()
    textColor = colorWithOpacity(R.color.textPrimary, 50)
}

/**
 * getFont can return null, and the !! then throws, so these fonts must exist as resources.
 */
fun TextView.bold(): Typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)!!
fun TextView.medium(): Typeface = ResourcesCompat.getFont(context, R.font.roboto_medium)!!

fun TextView.regular(): Typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)!!

/**
 * Whole minutes since the epoch, truncated; for example 125 seconds gives 2.
 */
fun Timestamp.minutes() = seconds.toInt() / 60

/**
 * color is a color resource id, resolved through the View.getColor extension below; percent is an
 * opacity from 0 to 100.
 */
fun TextView.tintDrawable(color: Int, percent: Int) {
    // The integer product is divided as a float and then rounded, so 60 gives 153.0 and alpha 153.
    val alpha = (percent * 255 / 100.0f).roundToInt()
    // The same SRC_ATOP filter and the same alpha go to every compound drawable that is present.
    // Empty slots are skipped.
    compoundDrawables.filterNotNull().forEach {
        it.colorFilter = PorterDuffColorFilter(
            this.getColor(color),
            PorterDuff.Mode.SRC_ATOP
        )
        it.alpha = alpha
    }
}

fun TextView.drawableLeft(@DrawableRes drawable: Int) {
    val left = context.drawableCompat(drawable)
    val compounds = compoundDrawables
    // compoundDrawables is ordered left, top, right, bottom. Only the left slot is replaced, and
    // the top, right and bottom drawables are passed back unchanged.
    setCompoundDrawablesWithIntrinsicBounds(left, compounds[1], compounds[2], compounds[3])
}

fun Timestamp.toLocalDateTime(zoneId: ZoneId = ZoneId.systemDefault()): LocalDateTime {
    // Only whole seconds are used, so any nanosecond part of the Timestamp is dropped.
    return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), zoneId)
}

@JvmOverloads
fun Timestamp.formatDay(
    context: Context,
    shortDayName: Boolean = false,
    zoneId: ZoneId = ZoneId.systemDefault(),
    datePattern: DateStyle
): String {
    // The timestamp is converted in the same zone that is then used for "now", so a date near
    // midnight counts as the same day as today in that zone.
    val dateTime = toLocalDateTime(zoneId)
    // Today, yesterday and tomorrow are compared against the current date in zoneId, the zone of
    // the timestamp's date.
    val dayName = when (dateTime.toLocalDate()) {
        LocalDate.now(zoneId).minusDays(1) -> context.getString(R.string.general_yesterday)
        LocalDate.now(zoneId) -> context.getString(R.string.general_today)
        LocalDate.now(zoneId).plusDays(1) -> context.getString(R.string.general_tomorrow)
        else -> dateTime.format(DateTimeFormatter.ofPattern(if (shortDayName) "EEE" else "EEEE"))
    }
    // The day word and the date are joined with one space. Both formatters take their language
    // from the default locale.
    val day = dayName + " " + dateTime.format(DateTimeFormatter.ofPattern(datePattern.pattern))
    // Only the first character is uppercased, so a lowercase weekday name or a lowercase localized
    // "today" starts with a capital letter.
    return day.capitalize()
}

/**
 * Short localized time style in the default locale, for example a 24-hour or an AM/PM form
 * depending on the device settings.
 */
fun LocalTime.formatShort(): String = format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))

/**
 * Counts the distinct query words that occur as substrings of the normalized receiver. For
 * example, source "Short Film Night" with query "film  night film" becomes the words [film,
 * night], both are found, and the score is 2.0.
 */
fun String?.fuzzyMatchScore(query: String): Double {
    // A null receiver scores 0.0 for any query.
    if (this == null) return 0.0
    val normalizedSource = fastNormalize()
    // Runs of whitespace collapse to one space before the split. A blank query therefore yields
    // the single word "", which every string contains, and scores 1.0.
    val normalizedQuery = query.fastNormalize().trim().replace(Regex("\\s+"), " ")
        .split(" ").distinct()
    return normalizedQuery.filter { normalizedSource.contains(it) }.size.toDouble()
}

fun String.fastNormalize(): String {
    // characters in U+00C0..U+017F are looked up in the table by their offset from U+00C0
    return map {
        // 192..383 is U+00C0..U+017F, so the offset used for the lookup runs from 0 to 191.
        if (it.toInt() in 192..383) {
            "AAAAAAACEEEEIIIIDNOOOOO\u00d7\u00d8UUUUYI\u00dfaaaaaaaceeeeiiii\u00f0nooooo\u00f7\u00f8uuuuy\u00feyAaAaAaCcCcCcCcDdDdEeEeEeEeEeGgGgGgGgHhHhIiIiIiIiIiJjJjKkkLlLlLlLlLlNnNnNnnNnOoOoOoOoRrRrRrSsSsSsSsTtTtTtUuUuUuUuUuUuWwYyYZzZzZzF".get(
                it.toInt() - 192
            )
        } else {
            // Characters outside that range pass through unchanged. Lowercasing happens only after
            // the lookup, in the default locale.
            it
        }
    }.joinToString("").toLowerCase(Locale.getDefault())
}

@ColorInt
fun Context.getTextColorForSecondaryBackground(): Int {
    // calculateLuminance returns 0.0 for black and 1.0 for white, and 0.5 is the split between
    // dark and light text.
    val contrast = ColorUtils.calculateLuminance(colorCompat(R.color.secondary))
    return if (contrast > 0.5) {
        // light background gets dark text
        Color.BLACK
    } else {
        Color.WHITE
    }
}

@JvmOverloads
fun RecyclerView.liftsViews(
    views: Map<View, Edge>,
    maxWidthPx: Int = context.dip(4),
    minWidthPx: Int = context.dip(8),
    firstVisibleItemMapper: (Int) -> Int = { it },
    lastVisibleItemMapper: (Int) -> Int = { it }
) {
    // One RecyclerElevationAction is shared by a scroll listener and a global layout listener, so
    // the lifted views are updated both while scrolling and after each layout pass.
    RecyclerElevationAction(this, views, lastVisibleItemMapper, minWidthPx, firstVisibleItemMapper, maxWidthPx)
        .let {
            val listener = ElevationScrollListener(this, it)
            addOnScrollListener(listener)
            viewTreeObserver.addOnGlobalLayoutListener(ElevationLayoutListener(this, it))
        }
}

fun Fragment.listWithTitlesDecoration(
    controller: EpoxyController,
    showDividers: Boolean = true,
    tintOffset: Int = 0,
    dividerSize: Int = requireActivity().dip(8)
): RecyclerViewDivider {
    // Visibility, size and tint are each decided by a manager that reads the Epoxy controller. The
    // 16dp insets apply on both sides.
    return RecyclerViewDivider.Builder(context!!).apply {
        visibilityManager(SectionDividerVisibilityManager(showDividers, controller))
        sizeManager(SectionDividerSizeManager(this@listWithTitlesDecoration, controller, dividerSize))
        tintManager(TintManager(controller, tintOffset))
        inset(requireActivity().dip(16), requireActivity().dip(16))
    }.build()
}

fun Fragment.sessionListDecoration(): RecyclerViewDivider {
    return RecyclerViewDivider.Builder(requireContext()).apply {
        size(requireActivity().dip(8))
        inset(requireActivity().dip(16), requireActivity().dip(16))
        // asSpace makes each divider empty space 8dp tall rather than a drawn line.
        asSpace()
    }.build()
}

@JvmOverloads
fun ImageView.loadImage(
        image: Image?,
        circle: Boolean = false,
        placeholder: Boolean = true,
        crop: ImageCrop? = null,
        approxSquareSize: Boolean = false
) {
    // A view that has not been measured reports 0 by 0. Loading is then deferred to the first
    // pre-draw, so that the URL sizing and Picasso's resize use the real dimensions. If only one
    // dimension is 0, the load runs immediately.
    if (width == 0 && height == 0) {
        doOnPreDraw { loadImageOrPlaceholder(image, circle, placeholder, crop, approxSquareSize) }
    } else {
        loadImageOrPlaceholder(image, circle, placeholder, crop, approxSquareSize)
    }
}

fun ImageView.loadImageOrPlaceholder(
    image: Image?,
    circle: Boolean,
    placeholder: Boolean,
    crop: ImageCrop?,
    approxSquareSize: Boolean
) {
    // A null image skips imageUrl entirely, which leaves the URL null and takes the placeholder
    // branch.
    val safeImageUrl = image?.let { imageUrl(it, width, height, crop, approxSquareSize) }
    // The circular placeholder goes with circle images. When placeholder is false, no resource is
    // chosen.
    val placeholderResId = if (placeholder) if (circle) R.drawable.ic_placeholder_circular else R.drawable.ic_placeholder else null
    if (!safeImageUrl.isNullOrEmpty()) {
        loadImageRequest(
            safeImageUrl,
            width,
            height,
            circle
        ).apply {
            placeholderResId?.let {
                // The placeholder shows while Picasso fetches the image, and Picasso replaces it
                // when the image arrives.
                this.placeholder(it)
            }
        }.into(this)
    } else {
        // setImageResource returns Unit, not null, so the elvis branch only runs when no
        // placeholder was chosen. In that case any previous image is cleared.
        placeholderResId?.let(::setImageResource)
            ?: setImageDrawable(null)
    }
}

fun loadImageRequest(
    url: String,
    width: Int,
    height: Int,
    circle: Boolean
): RequestCreator {
    return GlobalContext.get().get<Picasso>().load(url)
        .apply {
            // A resize needs both dimensions. With either one at 0 or less, the image loads at its
            // natural size and centerCrop is not applied.
            if (width > 0 && height > 0) {
                resize(width, height).centerCrop()
            }
            if (circle) {
                transform(CircleTransformation())
            }
        }
}

fun <T> Query.observeMapped(mapper: (QuerySnapshot) -> T): Observable<T> =
    Observable.create(SnapshotFlowable(this, mapper))

fun Completable.observeOnMainThread(): Completable = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.observeOnMainThread(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.subscribeOnIo(): Observable<T> = subscribeOn(Schedulers.io())

fun <T : Any> Single<T>.observeOnMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun Disposable?.disposeQuietly() {
    // A null receiver or an already disposed one is skipped, so this can be called repeatedly from
    // teardown code.
    if (this != null && !isDisposed) {
        dispose()
    }
}

fun Fragment.getColor(@ColorRes color: Int): Int = context!!.colorCompat(color)

fun <T : BaseLayout> createLayoutView(ctx: Context, parent: ViewGroup?, layoutClass: Class<T>): T {
    return try {
        // Requires a public constructor that takes only a Context. A missing constructor is
        // rethrown as an AnkoException, while failures inside the constructor propagate unchanged.
        val constructor = layoutClass.getConstructor(Context::class.java)
        constructor.newInstance(ctx)
    } catch (e: NoSuchMethodException) {
        throw AnkoException("Can't initiate View of class ${layoutClass.name}: can't find proper constructor")
    }
}

@JvmOverloads
fun View.onThrottledClick(throttleMs: Long = 200, onClick: (View) -> Unit) {
    val listener = ThrottledClickListener(this, onClick, throttleMs)
    setOnClickListener(listener)
}

fun View.getDrawable(@DrawableRes drawable: Int) = context.drawableCompat(drawable)

fun View.getColor(@ColorRes color: Int): Int = context.colorCompat(color)

fun View.attrDrawable(attr: Int): Drawable? {
    val context = this.context
    // Resolves a theme attribute to the drawable resource it references. An unresolved attribute
    // gives id 0.
    val ta = context.theme.obtainStyledAttributes(intArrayOf(attr))
    val id = ta.getResourceId(0, 0)
    // The TypedArray is recycled once the id has been read and before the drawable is loaded,
    // because the id stays valid after recycling.
    ta.recycle()
    return context.drawableCompat(id)
}

fun Intent.provideToolbar(ownsToolbar: Boolean): Intent = putExtra("provide_toolbar", ownsToolbar)

fun Fragment.shareTextIntent(shareText: String, chooserTitle: String): Intent =
    Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, shareText)
        type = "text/plain"
    }, chooserTitle)

fun View.setVisible(isVisible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Returns the builder rather than a built divider, so callers can add options before calling
 * build().
 */
fun Fragment.defaultDividerDecorationBuilder(): RecyclerViewDivider.Builder {
    return RecyclerViewDivider.Builder(context!!).apply {
        size(requireActivity().dip(1))
        drawableManager(
            DefaultDrawableManager(
                ColorDrawable(
                    colorWithOpacity(
                        R.color.textPrimary,
                        10
                    )
                )
            )
        )
        inset(requireActivity().dip(16), requireActivity().dip(16))
        // No divider is drawn after the final item.
        hideLastDivider()
    }
}

fun View.colorWithOpacity(@ColorRes color: Int, opacity: Int): Int {
    return context.colorCompat(color).withOpacity(opacity)
}

fun Fragment.colorWithOpacity(@ColorRes color: Int, opacity: Int): Int {
    return context!!.colorCompat(color).withOpacity(opacity)
}

fun Int.withOpacity(opacity: Int): Int {
    // Opacity is a percentage and is truncated toward zero: 10 gives 25, and 70 gives 178.
    val alpha = (opacity / 100f * 255).toInt()
    val red = Color.red(this)
    val green = Color.green(this)
    val blue = Color.blue(this)
    // The RGB channels are kept and the original alpha is discarded.
    return Color.argb(alpha, red, green, blue)
}

fun GradientDrawable.setCornerRadii(
    radius: Number,
    topLeft: Number,
    topRight: Number,
    bottomLeft: Number,
    bottomRight: Number
) {
    // A non-zero radius rounds all four corners equally, and the per-corner values are then
    // ignored.
    if (radius.toFloat() != 0F) {
        cornerRadius = radius.toFloat()
    } else {
        // GradientDrawable expects x,y radius pairs in the order top-left, top-right,
        // bottom-right, bottom-left. That is why bottomRight comes before bottomLeft here, even
        // though the parameters list them the other way round.
        cornerRadii = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )
    }
}

fun Day.containsSession(session: Session): Boolean {
    // Each !! throws if a time is missing, on either the day or the session.
    val from = timeFrom!!
    val to = timeTo!!
    val sessionStart = session.timeFrom!!
    // Both bounds are inclusive, and only the session's start time is checked against the day.
    return sessionStart >= from && sessionStart <= to
}

@JvmOverloads
fun createColorStateList(
    @ColorInt defaultColor: Int,
    @ColorInt checkedColor: Int? = null,
    @ColorInt disabledColor: Int? = null,
    @ColorInt pressedColor: Int? = null,
    @ColorInt selectedColor: Int? = null,
    @ColorInt focusedColor: Int? = null
): ColorStateList {
    // ColorStateList uses the first state set that matches the view's state, so order matters
    // here. Disabled wins over pressed, and so on, and the empty set at the end acts as the
    // fallback for defaultColor. mapOf keeps insertion order.
    val stateList = mapOf(
        intArrayOf(-android.R.attr.state_enabled) to disabledColor,
        intArrayOf(android.R.attr.state_pressed) to pressedColor,
        intArrayOf(android.R.attr.state_checked) to checkedColor,
        intArrayOf(android.R.attr.state_selected) to selectedColor,
        intArrayOf(android.R.attr.state_focused) to focusedColor,
        intArrayOf() to defaultColor
    )
    // A state whose color is null is left out entirely. For example, passing only defaultColor and
    // pressedColor gives a list with two entries: pressed, then default.
    val mutatedStateList = stateList.filterValues { it != null }
    return ColorStateList(mutatedStateList.keys.toTypedArray(), mutatedStateList.values.map { it!! }.toIntArray())
}

fun Context.storeBitmapToCache(bitmap: Bitmap, fileName: String = "image.jpg"): Uri {
    // mkdirs does nothing if the folder already exists. Files with the same name are overwritten
    // on each call.
    val cacheFolder = File(cacheDir, "screenshots").apply {
        mkdirs()
    }
    val file = File(cacheFolder, fileName)
    val stream = FileOutputStream(file)
    // JPEG at quality 100. Any alpha channel in the bitmap is not kept in JPEG.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    stream.close()
    // The authority must match a FileProvider declared in the manifest, and its paths must include
    // the screenshots folder, or getUriForFile throws.
    return FileProvider.getUriForFile(this, packageName + ".io.github.selvolor.android.screenshots", file)
}

@JvmOverloads
fun ViewManager.avatarsView(init: AvatarStack.() -> Unit = {}): AvatarStack {
    // Theme 0 means no theme override. ankoView adds the new view to the receiver and runs init on
    // it.
    return ankoView({ AvatarStack(it) }, 0, init)
}

@JvmOverloads
fun ViewManager.sessionInfoView(init: SessionInfoView.() -> Unit = {}): SessionInfoView {
    return ankoView({ SessionInfoView(it) }, 0, init)
}

fun imageUrl(image: Image, width: Int, height: Int, crop: ImageCrop?, approxSquareSize: Boolean): String? {
    // The preferred URL is the small variant for roughly square requests and the large variant
    // otherwise. The plain uri is the fallback, and a URL is built from the id only when every
    // stored URL is missing.
    var url =
        if (approxSquareSize) image.uriSmall else image.uriLarge
    if (url == null) {
        url = image.uri
    }
    if (url == null) {
        val id = image.id
        if (id != null) {
            // The app id comes from SettingsStore in the Koin global context.
            val appId = GlobalContext.get().get<SettingsStore>().appId
            val server = "https://img.resizin.com/"
            // resize options joined as w_<width>-h_<height>-c_<crop>
            val options = ArrayList<String>()
            if (width > 0) {
                // Locale.US keeps the digits ASCII whatever the device locale is.
                options.add(String.format(Locale.US, "w_%d", width))
            }
            if (height > 0) {
                options.add(String.format(Locale.US, "h_%d", height))
            }
            if (crop != null) {
                options.add(String.format(Locale.US, "c_%s", crop))
            }
            val builder = StringBuilder(server)
            if (!server.endsWith("/")) {
                builder.append("/")
            }
            // Example: width 300, height 0 and crop null give "<server><appId>/image/w_300/<id>".
            // With no options, the segment is empty and the path contains "image//".
            url = builder.append(appId).append("/").append("image").append("/")
                .append(options.joinToString("-"))
                .append("/")
                .append(id)
                .toString()
        }
    }
    // Null only when the image has no stored URL and no id.
    return url
}

/**
 * x,y pairs of the four corners in clockwise order from top-left, in the flat layout that boundsOf
 * reads.
 */
fun RectF.cornerPoints() = floatArrayOf(
    left, top,
    right, top,
    right, bottom,
    left, bottom
)

fun RectF.centerPoint() = floatArrayOf(
    centerX(), centerY()
)

// bounding rectangle of the (x, y) pairs, coordinates rounded to one decimal
fun FloatArray.boundsOf(): RectF {
    val bounds = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    // Takes each x,y pair. With an odd length, the final lone value is ignored.
    for (i in 1 until size step 2) {
        // Example: [1.04, 2.0, 0.5, 3.26] gives points (1.0, 2.0) and (0.5, 3.3), and so bounds
        // (0.5, 2.0, 1.0, 3.3).
        val x = this[i - 1].round()
        val y = this[i].round()
        bounds.left = if (x < bounds.left) x else bounds.left
        bounds.top = if (y < bounds.top) y else bounds.top
        bounds.right = if (x > bounds.right) x else bounds.right
        bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
    }
    // With no pairs, the rect is left inverted, and sort swaps it to run from negative to positive
    // infinity.
    bounds.sort()
    return bounds
}

/**
 * Rounds half up to one decimal: 3.26 becomes 32.6, which rounds to 33 and gives 3.3.
 */
private fun Float.round() = Math.round(this * 10f) / 10f

// reads GL_MAX_TEXTURE_SIZE through a temporary pbuffer context
fun maxTextureSize(): Int {
    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    val version = IntArray(2)
    // The EGL major version is written to version[0] and the minor version to version[1].
    EGL14.eglInitialize(display, version, 0, version, 1)
    val configAttributes = intArrayOf(
        EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
        EGL14.EGL_LEVEL, 0,
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
        EGL14.EGL_NONE
    )
    val configs = arrayOfNulls<EGLConfig>(1)
    val configCount = IntArray(1)
    EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0)
    // Returns 0 when no ES2 pbuffer config is available.
    if (configCount[0] == 0) {
        return 0
    }
    val config = configs[0]
    // glGetIntegerv needs a current GL context, and a current context needs a surface, so a small
    // 64x64 offscreen pbuffer is created just to make one current.
    val surface = EGL14.eglCreatePbufferSurface(
        display,
        config,
        intArrayOf(EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE),
        0
    )
    val context = EGL14.eglCreateContext(
        display,
        config,
        EGL14.EGL_NO_CONTEXT,
        intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE),
        0
    )
    EGL14.eglMakeCurrent(display, surface, surface, context)
    val maxSize = IntArray(1)
    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0)
    // The context is unbound before it is destroyed, and the display is terminated last. This
    // undoes the setup in reverse order.
    EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
    EGL14.eglDestroySurface(display, surface)
    EGL14.eglDestroyContext(display, context)
    EGL14.eglTerminate(display)
    return maxSize[0]
}

/**
 * Receiver t is the elapsed time, b the start value, c the total change and d the duration. At t =
 * 0 the result is b, at t = d/2 it is b + c/2, and at t = d it is b + c.
 */
fun Float.easeInOutCubic(b: Float, c: Float, d: Float): Float {
    val halfTime = this / (d / 2)
    return if (halfTime < 1) {
        c / 2 * halfTime * halfTime * halfTime + b
    } else {
        // The second half mirrors the cubic: at t = d, halfTime is 2, shifted is 0, and the result
        // is c/2·2 + b.
        val shifted = halfTime - 2
        c / 2 * (shifted * shifted * shifted + 2) + b
    }
}

fun TextView.applyLinkStyle() {
    textSize = 15f
    typeface = medium()
    // No text color is set, so the view keeps its current color.
    setTextFlag(true)
}

/**
 * Underlines the text or takes the underline away.
 */
fun TextView.setTextFlag(underline: Boolean) {
    // Only the underline bit changes, and every other paint flag is preserved.
    paintFlags = if (underline) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
}

/**
 * Upstream work subscribes on the io pool, and results are delivered on the Android main thread.
 */
fun <T : Any> Observable<T>.applySchedulers(): Observable<T> = subscribeOnIo().observeOnMainThread()

fun Completable.applyCompletableSchedulers(): Completable = subscribeOn(Schedulers.io()).observeOnMainThread()

fun Context.dp(value: Int): Int = dip(value)

fun Context.dp(value: Float): Int = dip(value)

/**
 * Scaled density follows the user's font scale, and the result is truncated: 14 at a scale of 2.0
 * gives 28.
 */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.getActionBarSize(): Int = DimenUtils.getAttrDimension(this, R.attr.actionBarSize)
