/*
 * Keeps PageStackManager's page stack in step with the activity lifecycle. A resumed activity is
 * reported through onPageShown. A paused activity already in the stack becomes previousPage. A
 * destroyed activity is removed from the stack and cleared from previousPage. Each of these
 * callbacks skips activities that are both a BaseActivity and a MainActivity, and the other
 * lifecycle events leave the stack alone.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.PageStackManager
import com.jz.jzdj.ui.activity.MainActivity

/**
 * Activity 生命周期回调，维护页面栈（MainActivity 除外）
 */
class ActivityStackCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 创建时不操作页面栈
    }

    override fun onActivityStarted(activity: Activity) {
        // 启动时不处理
    }

    override fun onActivityResumed(activity: Activity) {
        // resume 时更新页面栈
        if (activity is BaseActivity<*, *> && activity is MainActivity) {
            return
        }
        PageStackManager.onPageShown(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // pause 时不移除出栈
        // 只记录为“刚被覆盖”的前一页
        if (activity is BaseActivity<*, *> && activity is MainActivity) {
            return
        }
        // The membership check keeps an activity the stack does not hold from being recorded as
        // previousPage.
        if (PageStackManager.pageStack.contains(activity)) {
            PageStackManager.previousPage = activity
        }
    }


    override fun onActivityStopped(activity: Activity) {
        // 只有 destroyed 时才从栈中移除
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is BaseActivity<*, *> && activity is MainActivity) {
            return
        }
        // destroyed 时移除
        PageStackManager.pageStack.remove(activity)
        // Clearing previousPage here keeps a reference to a destroyed activity from lingering
        // after it leaves the stack.
        if (activity == PageStackManager.previousPage) PageStackManager.previousPage = null
    }
}
