package app.startup

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.lib.common.ForegroundMonitor

/**
 * Starts the helpers that hang on the Application's lifecycle before any page opens: utilcode's
 * activity and foreground tracking (AppUtils, ActivityUtils), and the page monitor whose
 * visibility listeners the widgets and dialogs use. The app-level monitor (albedor.ForegroundMonitor)
 * is registered once, by ContxtHelper.init, which App calls first: a second tracker would count each page twice.
 */
object StartupInitializer {
    fun init(application: Application) {
        Utils.init(application)
        ForegroundMonitor.registerLifecycle(application)
    }
}
