package scrollguide

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.lib.common.util.SPUtils

/**
 * The first-time hint on the player page that a swipe up opens the next episode. It is shown once;
 * the speed guide (SpeedHintController) waits until it has been shown.
 */
class ScrollGuideController {

    companion object {
        private const val KEY_SAW_TOP_GUIDE = "show_up_and_down_guide_v3"
    }

    var guideView: TextView? = null

    fun shouldShowScrollGuide(): Boolean {
        // 只展示首次
        if (SPUtils.getGlobalValue(KEY_SAW_TOP_GUIDE, true)) {
            SPUtils.putGlobalValue(KEY_SAW_TOP_GUIDE, false)
            return true
        }
        return false
    }

    fun showScrollGuide(container: ViewGroup) {
        val guide = TextView(container.context).apply {
            text = "上滑查看下一集"
            gravity = Gravity.CENTER
            setTextColor(0xFFFFFFFF.toInt())
            setBackgroundColor(0x99000000.toInt())
        }
        container.addView(guide, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        ))
        guideView = guide
    }

    fun hideScrollGuide() {
        guideView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        guideView = null
    }
}
