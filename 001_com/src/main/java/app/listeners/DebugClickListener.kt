/*
 * Handles three clicks on DebugActivity, chosen by kind: 0 toggles the ad log flag, 1 adds a
 * hidden-navigation parameter to the web URL field, and any other kind opens the image picker.
 */
package app.listeners

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.common.util.SPUtils

/**
 * Click handlers of [DebugActivity].
 */
class DebugClickListener(
    private val activity: DebugActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The flag is on only when the clicked TextView reads exactly 开启; it is saved to
                // preferences and also pushed to logFlag.
                val isEnable = (v as TextView).text.toString() == "开启"
                SPUtils.put(isEnable, "is_show_ad_logcat_log")
                activity.logFlag.value = isEnable
            }
            1 -> {
                val localUrl = activity.binding.etWebUrl.text.toString().takeIf { !it.isBlank() }
                localUrl?.let {
                    val uri = Uri.parse(it)
                    val names = uri.queryParameterNames
                    if (!names.contains("dHiddenNavi")) {
                        // A URL with no query gets ?dHiddenNavi=1 and one with a=b gets
                        // &dHiddenNavi=1; a blank field, or one that already has the parameter, is
                        // left as it is.
                        val newUrl = if (names.isEmpty()) "$it?dHiddenNavi=1" else "$it&dHiddenNavi=1"
                        activity.binding.etWebUrl.setText(newUrl)
                    }
                }
            }
            else -> {
                activity.pickImageLauncher.launch("image/*")
            }
        }
    }
}
