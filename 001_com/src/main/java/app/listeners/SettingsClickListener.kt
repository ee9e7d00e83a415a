package app.listeners

import android.view.View

import app.security.AppUtils

import com.lib.base_module.router.RouterJump
import com.lib.common.util.SPUtils

/**
 * Click handler whose action depends on the type fixed at construction. Type 0 opens the privacy
 * policy web page, and any other type saves true under "aggsdk_force_open_log" in global
 * preferences.
 */
class SettingsClickListener(private val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                RouterJump.toWeb(
                    AppUtils.getAppContext(),
                    "https://docs.example/policy/app/policy.html",
                    false,
                    "隐私政策"
                )
            }

            else -> {
                SPUtils.saveGlobal(true, "aggsdk_force_open_log")
            }
        }
    }
}
