/*
 * Handles debug-screen switches, with the action chosen by the type fixed at construction. Types 0
 * and 1 save the logcat-log and local-time flags, each true only when the clicked label is "开启",
 * and copy the flag into the matching activity value. Any other type makes sure the URL in the
 * debug field carries a statPageName parameter.
 */
package app.listeners

import android.net.Uri
import android.view.View
import android.widget.TextView

import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.common.util.SPUtils

class DebugSwitchClickListener(
    private val activity: DebugActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                SPUtils.saveGlobal(
                    (p0 as TextView).text.toString() == "开启",
                    "is_show_logcat_log"
                )
                activity.logEnabled.value = (p0 as TextView).text.toString() == "开启"
            }
            1 -> {
                SPUtils.saveGlobal(
                    (p0 as TextView).text.toString() == "开启",
                    "IS_LOCAL_TIME"
                )
                activity.serverTimeSwitch.value = (p0 as TextView).text.toString() == "开启"
            }
            else -> {
                (activity.binding as ActivityDebugBinding).etUrl.text.toString().let { url ->
                    if (url.isBlank()) null else url
                }?.let { url ->
                    val uri = Uri.parse(url)
                    val keySet = uri.queryParameterNames
                    // The empty parameter is added only when missing, for example "a/b" becomes
                    // "a/b?statPageName=" and "a/b?x=1" becomes "a/b?x=1&statPageName=". A URL
                    // that already has it is left unchanged.
                    if (!keySet.contains("statPageName")) {
                        val newUrl =
                            (if (keySet.isEmpty()) "$url?" else "$url&") + "statPageName="
                        (activity.binding as ActivityDebugBinding).etUrl.setText(newUrl)
                    }
                }
            }
        }
    }
}
