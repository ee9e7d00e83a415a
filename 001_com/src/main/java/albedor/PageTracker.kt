package albedor

import android.app.Activity
import android.os.SystemClock

/**
 * 页面跟踪管理中心 - 核心调度与监听注册
 *
 * 职责:
 * 1. 管理所有页面的注册信息（页面名称映射和监听器）
 * 2. 提供页面进入时的回调调度
 * 3. 提供全局监听器入口
 * 4. 统一处理所有页面的进入/退出回调
 */
object PageTracker {

    /**
     * 页面监听器接口
     * 当页面进入或退出时会被调用
     *
     */
    interface AlbeDorListener {
        /**
         * 页面进入回调
         * 在 Activity.onResumed 生命周期中触发
         *
         * @param className 页面类名 (Activity.class.getName())
         * @param pageName 页面业务名称
         */
        fun onPageStart(className: String, pageName: String)

        /**
         * 页面退出/时长统计回调
         * 在 Activity.onPaused 生命周期中触发
         *
         * @param className 页面类名
         * @param durationMs 页面停留时长（毫秒）
         * @param pageName 页面业务名称
         */
        fun onPageEnd(className: String, durationMs: Long, pageName: String)

    }

    /**
     * 页面注册表 - 类名 → 页面名称
     * 用于根据类名快速查询页面业务名称
     */
    private val pageNames = mutableMapOf<String, String>()

    /**
     * 页面监听器注册表 - 类名 → AlbeDorListener
     * 页面注册时可选地传入监听器，该监听器专门管理该页面的回调
     */
    private val pageListeners = mutableMapOf<String, AlbeDorListener?>()

    /**
     * 全局监听器 - 影响所有页面的统计
     * 只有一个全局监听器，可通过 setGlobalListener() 设置
     */
    private var globalListener: AlbeDorListener? = null

    /**
     * 页面会话
     */
    private class PageSession {
        /**
         * Times come from elapsedRealtime, so durations are not affected by wall-clock changes.
         */
        var startTime = 0L
        var endTime = 0L
        var className: String = ""
        var pageName: String = ""
    }

    /**
     * Keyed by class name, so two live instances of one Activity class share a slot. A later
     * resume overwrites the earlier start time.
     */
    private val pageSessions = mutableMapOf<String, PageSession>()

    /**
     * 注册页面到跟踪系统（带监听器）
     *
     * @param className 页面类名 (Activity.class.getName())
     * @param pageName 页面业务名称
     * @param listener AlbeDorListener 实例，可为 null
     */
    fun registerPage(className: String, pageName: String, listener: AlbeDorListener?) {
        pageNames[className] = pageName
        // Registering again replaces both the name and the listener. A null listener is still
        // stored as an entry.
        pageListeners[className] = listener
    }

    /**
     * 注销页面
     *
     * @param className 页面类名
     */
    fun unregisterPage(className: String) {
        // An open session is left in place. Its exit still reports with the stored pageName, but
        // only the global listener hears it.
        pageNames.remove(className)
        pageListeners.remove(className)
    }

    /**
     * 开始页面会话；未注册的页面以类名作为页面名称
     */
    fun onPageEnter(activity: Activity) {
        val session = PageSession()
        if (pageNames.containsKey(activity.javaClass.name)) {
            session.pageName = pageNames[activity.javaClass.name] ?: ""
        } else {
            // An unregistered page is added here with its class name as its name and no listener.
            // It stays in pageNames afterwards.
            pageNames[activity.javaClass.name] = activity.javaClass.name
            session.pageName = activity.javaClass.name
        }
        session.className = activity.javaClass.name
        session.startTime = SystemClock.elapsedRealtime()
        pageSessions[activity.javaClass.name] = session
        notifyPageStart(activity.javaClass.name, session.pageName)
    }

    /**
     * 结束页面会话并上报停留时长
     */
    fun reportPageExit(activity: Activity) {
        pageSessions[activity.javaClass.name]?.let { session ->
            session.endTime = SystemClock.elapsedRealtime()
            reportDuration(
                activity.javaClass.name, session.endTime - session.startTime, session.pageName
            )
        }
        // The session is removed even when none existed, so a second pause without a resume
        // reports nothing.
        pageSessions.remove(activity.javaClass.name)
    }

    fun notifyPageStart(className: String, pageName: String) {
        // onPageStart goes only to the page's own listener; the global listener only receives
        // onPageEnd.
        pageListeners[className]?.onPageStart(className, pageName)
    }

    /**
     * 上报页面停留时长
     *
     * 内部处理逻辑:
     * 1. 过滤异常值（不大于 0 或不小于 24 小时）
     * 2. 调用全局监听器上报
     * 3. 调用该页面专属监听器的回调
     *
     * @param className 页面类名
     * @param durationMs 页面停留时长（毫秒）
     * @param pageName 页面业务名称
     */
    fun reportDuration(className: String, durationMs: Long, pageName: String) {
        // 跳过异常值
        if (durationMs <= 0 || durationMs >= 86_400_000) {
            // Durations of 0 or less, or of 24 h or more (86_400_000 ms), are dropped before any
            // listener is called.
            return
        }

        // 全局上报（无论是否注册监听器）
        globalListener?.onPageEnd(className, durationMs, pageName)

        // 该页面专属监听器回调
        pageListeners[className]?.onPageEnd(className, durationMs, pageName)
    }



    /**
     * 设置全局页面跟踪监听器
     *
     * 全局监听器会收到所有页面的停留时长回调
     *
     * @param listener AlbeDorListener 实例
     */
    fun setGlobalListener(listener: AlbeDorListener?) {
        // Passing null turns off global reporting.
        globalListener = listener
    }


}
