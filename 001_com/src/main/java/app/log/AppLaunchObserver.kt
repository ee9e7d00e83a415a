/*
 * Reacts to app launch callbacks. On each launch it reports the launch with the recorded source
 * and then refreshes both A/B test configs, and when the launch ends it clears that source.
 */
package app.log

import android.app.Activity
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.app.presenter.OldABTestRequester
import com.jz.jzdj.log.AppLaunchReporter
import launch.AdManager

class AppLaunchObserver : AdManager.AppLaunchListener {
    override fun onLaunch(activity: Activity, launchTime: Long) {
        AppLaunchReporter.reportLaunch(
            AppLaunchReporter.lastSource,
            false, launchTime,
            activity
        )

        OldABTestRequester.initABTestConfig()
        NewABTestRequester.updateNewABConfig()
    }

    override fun onLaunchEnd(activity: Activity) {
        // The source is cleared only once the launch ends, so the report in onLaunch still reads
        // the source recorded before it.
        AppLaunchReporter.setLastSource(null)
    }
}
