package transition

import android.app.Activity
import android.app.ActivityOptions
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.common.AppContextUtils

/**
 * How the launch pages show: the splash fills the whole screen, cutout included, and a relaunch
 * from the middle page switches with no animation.
 */
class TransitionOptions {
    /** Call before the activity's super.onCreate. */
    fun applyTo(activity: Activity) {
        val window = activity.window
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    companion object {
        @JvmStatic
        fun createBundle(): Bundle? =
            ActivityOptions.makeCustomAnimation(AppContextUtils.getContext(), 0, 0).toBundle()
    }
}
