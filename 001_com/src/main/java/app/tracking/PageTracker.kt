/*
 * Measures how long each activity class stays resumed. startPageSession opens a session when an
 * activity resumes, and reportPageExit closes it on pause, passing the elapsed time to the global
 * listener and any per-class listener. A class given a name through registerPage reports under
 * that name; any other class reports under its own class name. Sessions are keyed by class name,
 * so instances of the same class share one entry.
 */
package app.tracking

import android.app.Activity
import android.os.SystemClock

object  PageTracker{
    interface PageListener {
        fun onPageEvent(className: String, pageName: String)
        fun onPageDuration(className: String, duration: Long, pageName: String)
    }

    class PageSession {
        var className: String = ""
        var pageName: String = ""
        var startTime: Long = 0
        var endTime: Long = 0
    }

    private var externalListener: PageListener? = null
    /**
     * Maps class name to page name; startPageSession also adds each unregistered class, mapped to
     * itself, and it stays until unregisterPage.
     */
    private val pageClassNames = mutableMapOf<String, String>()
    /**
     * Holds only open sessions; each one is removed on exit, whether or not a duration was
     * reported.
     */
    private val sessions = mutableMapOf<String, PageSession>()
    private val listeners = mutableMapOf<String, PageListener?>()

    fun registerPage(javaClassName: String, page: String, listener: PageListener?) {
        pageClassNames[javaClassName] = page
        listeners[javaClassName] = listener
    }

    fun unregisterPage(javaClassName: String) {
        pageClassNames.remove(javaClassName)
        listeners.remove(javaClassName)
    }

    fun reportPageExit(activity: Activity) {
        // With no open session for this class nothing is reported, but the removal below still
        // runs.
        val session = sessions[activity.javaClass.name]
        session?.let {
            it.endTime = SystemClock.elapsedRealtime()
            val duration = it.endTime - it.startTime
            reportDuration(activity.javaClass.name, duration, it.pageName)
        }
        sessions.remove(activity.javaClass.name)
    }

    fun startPageSession(activity: Activity) {
        val session = PageSession()
        val className = activity.javaClass.name
        if (pageClassNames.containsKey(className)) {
            session.pageName = pageClassNames[className] ?: ""
        } else {
            pageClassNames[className] = className
            session.pageName = className
        }
        session.className = className
        session.startTime = SystemClock.elapsedRealtime()
        sessions[className] = session
        // Only the per-class listener receives the entry event; the global listener receives
        // durations only.
        dispatchPageEvent(className, session.pageName)
    }

    private fun dispatchPageEvent(className: String, pageName: String) {
        listeners[className]?.onPageEvent(className, pageName)
    }

    private fun reportDuration(className: String, duration: Long, pageName: String) {
        // Reports only durations above 0 and below one day (86,400,000 ms), e.g. 5000 passes while
        // 0 is dropped.
        if (duration > 0 && duration < 24 * 60 * 60 * 1000) {
            externalListener?.onPageDuration(className, duration, pageName)
            listeners[className]?.onPageDuration(className, duration, pageName)
        }
    }

    fun setGlobalListener(listener: PageListener?) {
        externalListener = listener
    }
}
