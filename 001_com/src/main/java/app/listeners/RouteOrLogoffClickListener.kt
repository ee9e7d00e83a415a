/*
 * Handles two buttons chosen by kind: for 0 it routes DebugActivity to the address typed in its
 * route field, and for any other kind it starts the log-off flow of LogoffActivity. The activity
 * passed in is cast to the type that the kind needs, so a mismatch throws ClassCastException on
 * click.
 */
package app.listeners

import android.view.View
import app.dialog2.LogoffDialog
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.LogoffActivity
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showLongToast

/**
 * Click handler for the route button of [DebugActivity] (kind 0)
 * and the log-off button of [LogoffActivity] (other kinds).
 */
class RouteOrLogoffClickListener(
    private val activity: BaseActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // Route clicked (DebugActivity)
            0 -> {
                val act = activity as DebugActivity
                act.let {
                    val routeUrl = it.binding.etRouteUrl.text?.takeIf { s -> !s.isNullOrBlank() }?.toString()
                    // An empty or blank field does nothing. Text that contains xyshortplay is
                    // routed as given, and any other text is first turned into a full route by
                    // RouterJump.getRouteURL.
                    routeUrl?.let { url ->
                        if (url.contains("xyshortplay")) {
                            routerBy(url, it)
                        } else {
                            routerBy(RouterJump.getRouteURL(url), it)
                        }
                    }
                }
            }
            // Logoff confirm clicked (LogoffActivity)
            else -> {
                val act = activity as LogoffActivity
                act.let {
                    // The log-off dialog appears, and the click is reported, only once the
                    // agreement toggle is selected; otherwise a toast asks the user to agree.
                    if (it.binding.ivAgree.isSelected) {
                        ActionLogger.reportPageClickAction(
                            "page_write_off_click_write_off", "page_write_off",
                            ActionType.EVENT_TYPE_CLICK, null
                        )
                        LogoffDialog(it).apply {
                            // Confirming the dialog starts the log-off through
                            // LogoffConfirmListener.
                            listener = LogoffConfirmListener(it)
                        }.show()
                    } else {
                        "请阅读并选择同意注销协议".showLongToast()
                    }
                }
            }
        }
    }
}
