/*
 * Holds the activity classes, SplashActivity from first access, for which AppStartLogger skips
 * start reporting.
 */
package app.lifecycle

import android.app.Activity
import com.jz.jzdj.ui.activity.SplashActivity

object SplashSkipList {
    val activities = ArrayList<Class<out Activity>>()

    init {
        activities.add(SplashActivity::class.java)
    }
}
