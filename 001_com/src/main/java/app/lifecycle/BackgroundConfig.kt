/*
 * Holds shared hot-start settings read by HotStartCallback: a flow that carries each hot-start
 * decision, activity classes that never trigger one, and background action names that suppress
 * one.
 */
package app.lifecycle

import android.app.Activity
import com.jz.jzdj.ui.activity.MiddleActivity
import com.jz.jzdj.ui.activity.SplashActivity
import com.lib.dsbridge.ui.WebActivity
import app.util.AppUtils

object BackgroundConfig {
    //检测热启动
    val backgroundFlow = AppUtils.createFlow()

    //过滤无效页面
    val excludedActivities = ArrayList<Class<out Activity>>()

    //过滤特殊action
    val backgroundActions = ArrayList<String>()

    /**
     * Filled once, when the object is first accessed; the lists are mutable ArrayLists.
     */
    init {
        excludedActivities.add(SplashActivity::class.java)
        excludedActivities.add(MiddleActivity::class.java)
        excludedActivities.add(WebActivity::class.java)

        backgroundActions.add("action_pick_photo")
        backgroundActions.add("action_take_photo")
    }
}
