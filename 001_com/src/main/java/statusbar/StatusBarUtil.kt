package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Status bar helpers of the web pages: its height, a translucent bar over the content, dark icons.
 */
object StatusBarUtil {
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = BarUtils.getStatusBarHeight()

    /** Content goes under the status bar, which is black at the given alpha (0 to 255). */
    @JvmStatic
    fun setTranslucentStatusBar(activity: Activity, alpha: Int) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.argb(alpha, 0, 0, 0)
    }

    /** Dark status bar icons, for light pages. */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity) {
        BarUtils.setStatusBarLightMode(activity, true)
    }
}
