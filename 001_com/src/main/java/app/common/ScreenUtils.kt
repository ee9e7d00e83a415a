/*
 * Converts between dp, sp and pixels using the Application's display metrics, so setAppContext
 * must have run first. It also reads the status and navigation bar heights from the platform's
 * android dimen resources. The ScreenUtils object repeats the top-level helpers as members, one of
 * them with rounding added.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity
import android.util.TypedValue
import app.common.AppContextUtils.getAppContext

fun dpToPx(dpValue: Float): Float {
    val metrics = getAppContext().resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics)
}

fun Float.dp2px() = dpToPx(this)

/**
 * toInt truncates: at density 2.75, 1.dp2px() gives 2.75, which becomes 2.
 */
fun Int.dp2px() = this.toFloat().dp2px().toInt()

/**
 * 状态栏的高度
 */
fun getStatusBarHeight():Int{
    var result = 0
    // getIdentifier returns 0 when no such resource exists, which leaves the height at 0.
    val resourceId = getAppContext().resources.getIdentifier("status_bar_height", "dimen",
        "android"
    )
    if (resourceId > 0) {
        result = getAppContext().resources.getDimensionPixelSize(resourceId)
    }
    return result
}
 fun getDensity(): Float {
    return getAppContext().resources.displayMetrics.density
}

fun pxToDp(pxValue: Float): Float {
    val density = getDensity()
    // Adding 0.5 lets px2dp's toInt round to nearest: 100 px at density 3 gives 33.33 + 0.5, which
    // becomes 33. The Float result itself stays 0.5 too high.
    return pxValue / density + 0.5f
}
fun Int.px2dp() = pxToDp(this.toFloat()).toInt()
fun spToPx(spVal: Float): Float {
    val dm = getAppContext().resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, dm)
}
fun Float.sp2px() = spToPx(this)
fun Int.sp2px() = this.toFloat().sp2px().toInt()

//底部导航条高度
@SuppressLint("DiscouragedApi")
fun getNavigationBarHeight(activity: Activity): Int {
    // Any failure in the lookup is printed and reported as height 0, the same as a missing
    // resource.
    try {
        val resourceId =
            activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return activity.resources.getDimensionPixelSize(resourceId)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

/** The helpers above as members, under the names that callers use through ScreenUtils. */
object ScreenUtils {
    fun dpToPx(dp: Float): Float = app.common.dpToPx(dp)

    fun dpToPxFloat(dp: Float): Float = app.common.dpToPx(dp)

    /**
     * Adding 0.5 before toInt rounds to nearest: 1 dp at density 2.75 gives 3, where dp2px
     * truncates to 2.
     */
    fun dpToPxInt(dp: Number): Int = (app.common.dpToPx(dp.toFloat()) + 0.5f).toInt()

    fun dp2px(dp: Int): Int = dp.dp2px()

    fun spToPxFloat(sp: Float): Float = spToPx(sp)

    fun getStatusBarHeight(): Int = app.common.getStatusBarHeight()
}
