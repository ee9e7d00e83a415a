/*
 * Static wrappers, marked JvmStatic so that Java calls them as plain statics, mostly forwarding to
 * AppContextUtils, Glide, EventBus, the Kotlin standard library or the system's resources. The
 * size conversions read Resources.getSystem() display metrics rather than a context's, so they
 * follow the device's density and font scale.
 */
package app.security

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.common.AppContextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lib.common.ext.errorMessage
import org.greenrobot.eventbus.EventBus
import kotlin.math.roundToInt

/**
 * The helpers that the app's Java and Kotlin call as AppUtils.xxx: context, sizes, pending intents,
 * images and small conversions.
 */
object AppUtils {
    @JvmStatic
    fun getAppContext(): Application = AppContextUtils.getAppContext()

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /**
     * Rounds by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
     * Negatives truncate toward zero, so -1 dp gives -2.
     */
    @JvmStatic
    fun dpToPxInt(dp: Number): Int = (dpToPxFloat(dp.toFloat()) + 0.5f).toInt()

    /**
     * Unlike the dp helpers, this also applies the font scale: 14 sp at density 3 and scale 1.0
     * gives 42 px.
     */
    @JvmStatic
    fun spToPxFloat(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun setBoldTypeface(view: TextView, bold: Boolean) {
        view.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * JvmOverloads adds a Java overload without flags; the default FLAG_UPDATE_CURRENT puts the
     * new intent's extras into a matching existing PendingIntent.
     */
    @JvmStatic
    @JvmOverloads
    fun getActivityPendingIntent(context: Context, requestCode: Int, intent: Intent,
                                 flags: Int = PendingIntent.FLAG_UPDATE_CURRENT): PendingIntent =
        AppContextUtils.getPendingIntentActivityCompat(context, requestCode, intent, flags)

    @JvmStatic
    @JvmOverloads
    fun getBroadcastPendingIntent(context: Context, requestCode: Int, intent: Intent,
                                  flags: Int = PendingIntent.FLAG_UPDATE_CURRENT): PendingIntent =
        AppContextUtils.getPendingIntentBroadcastCompat(context, requestCode, intent, flags)

    /** Loads [url] into [view], showing [placeholder] meanwhile and on failure, corners rounded by [radiusDp]. */
    @JvmStatic
    @JvmOverloads
    fun loadImageDefault(view: ImageView, url: String?, placeholder: Int, radiusDp: Int = 0) {
        var request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
        if (radiusDp > 0) request = request.transform(RoundedCorners(dpToPxInt(radiusDp)))
        request.into(view)
    }

    @JvmStatic
    fun getErrorMessage(t: Throwable?): String = t.errorMessage()

    @JvmStatic
    fun postEvent(event: Any) = EventBus.getDefault().post(event)

    /**
     * Ties round upward, so 2.5 gives 3 and -2.5 gives -2; NaN throws.
     */
    @JvmStatic
    fun roundFloat(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun getTextString(view: EditText): String = view.text?.toString().orEmpty()

    /** A system property such as ro.miui.ui.version.name, or "" when it is not set. */
    @JvmStatic
    fun getSystemProperty(key: String): String = try {
        // Read by reflection, since SystemProperties is not part of the public SDK; any failure
        // yields the empty string.
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
            .invoke(null, key) as? String ?: ""
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun unboxOrZero(value: Int?): Int = value ?: 0

    /**
     * A null sorts before any value.
     */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
