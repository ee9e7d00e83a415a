/*
 * Handles clicks on the debug screen, with the action chosen by the type fixed at construction.
 * Type 0 copies the clicked view's text to the clipboard, 1 routes to the URL typed in the debug
 * URL field, 2 saves whether the production environment was picked, and any other value sets or
 * clears a forced A/B test group. Saved settings go through SPUtils and are also pushed into the
 * activity's observable values so the screen updates.
 */
package app.listeners

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView

import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.ui.activity.DebugActivity
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToastWithDefaults
import com.lib.common.util.SPUtils

class DebugActionClickListener(
    private val activity: DebugActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setText(
                    (p0 as? TextView)?.text.toString()
                )
                showToastWithDefaults("复制完成")
            }

            1 -> {
                // A blank or empty field becomes null, so nothing is routed.
                val url = (activity.binding as ActivityDebugBinding).etUrl.text.let { url ->
                    if (url.isNullOrBlank()) null else url
                }
                url?.let { it.toString().routerBy(activity) }
            }

            2 -> {
                // Only the exact label "prod" selects production, and any other label saves false.
                val toProd = (p0 as TextView).text.toString() == "prod"
                SPUtils.saveGlobal(
                    toProd,
                    "custom_environment_is_prod"
                )
                activity.prodEnvironment.value = toProd
            }

            else -> {
                val abTest: String = (p0 as TextView).text.toString()
                    .let { if (it == activity.abTestGroup.value) "" else it }
                SPUtils.saveGlobal(
                    abTest,
                    "ab_test_force"
                )
                activity.abTestGroup.value = abTest
            }
        }
    }
}
