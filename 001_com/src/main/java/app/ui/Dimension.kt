/*
 * System bar heights read from the framework's android dimen resources, and dp, sp and px
 * conversions using appContext's display metrics.
 */
package app.ui

import android.app.Activity
import android.util.TypedValue

val Activity.navigationBarHeight: Int
    get() {
        var navigationBarHeight = 0
        try {
            // Looked up by name; a missing id or any exception leaves the result at 0.
            val id: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (id > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return navigationBarHeight
    }

// 状态栏的高度
val statusBarHeight: Int
    get() {
        var statusBarHeight = 0
        //根据资源ID获取响应的尺寸值
        val resourceId: Int = appContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        // No try/catch here; a missing id simply returns 0.
        if (resourceId > 0) {
            statusBarHeight = appContext.resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

val density get() = appContext.resources.displayMetrics.density

// dp　与　px　的转换
val Float.dpToPxFloat get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, appContext.resources.displayMetrics)
/**
 * Truncates: 3 dp at density 1.5 is 4.5, giving 4.
 */
val Int.dpToPxInt get() = this.toFloat().dpToPxFloat.toInt()
val Float.dpToPx get() = dpToPxFloat
/**
 * The added 0.5 makes toInt round to nearest: 31 px at density 2.0 gives 15.5 + 0.5 = 16.
 */
val Float.pxToDp get() = this / density + 0.5f
val Int.pxToDpInt get() = this.toFloat().pxToDp.toInt()


// sp　转换
val Float.spToPxFloat get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, appContext.resources.displayMetrics)
val Int.spToPxInt get() = this.toFloat().spToPxFloat.toInt()
val Float.spToPx get() = spToPxFloat
