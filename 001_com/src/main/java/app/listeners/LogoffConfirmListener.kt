package app.listeners

import com.jz.jzdj.ui.activity.ActivityObserver
import com.jz.jzdj.ui.activity.LogoffActivity
import app.dialog2.LogoffDialog

/**
 * Confirm callback of [LogoffDialog]: starts the log-off and observes its result.
 */
class LogoffConfirmListener(
    private val activity: LogoffActivity
) : LogoffDialog.LogoffCallback {

    override fun onClick() {
        // If logoff() returns null, nothing is observed.
        activity.viewModel.logoff()?.observe(activity, ActivityObserver(activity, 2))
    }
}
