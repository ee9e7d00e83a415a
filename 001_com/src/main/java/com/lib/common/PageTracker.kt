/*
 * Measures how long each activity class stays resumed and reports it. onPageEnter stores a start
 * record keyed by class name and notifies that class's listener. onPageExit computes the elapsed
 * time, passes it to reportDuration and drops the record. Keys are class names, so two instances
 * of one class share one record.
 */
package com.lib.common

import android.app.Activity
import android.os.SystemClock

object PageTracker {

    private val pageNames = mutableMapOf<String, String>() // className->pageName
    /**
     * A null listener may be stored; start events for that class then go nowhere, and end events
     * reach only the global listener.
     */
    private val listeners = mutableMapOf<String, PageListener?>() // className->PageListener
    private val records = mutableMapOf<String, PageRecord>() // className->PageRecord
    /**
     * The global listener receives only onPageEnd, never onPageStart.
     */
    private var listener: PageListener? = null

    fun registerPageListener(listener: PageListener?) {
        this.listener = listener
    }

    fun register(javaClassName: String, page: String, onActivityStatusListener: PageListener?) {
        pageNames[javaClassName] = page
        listeners[javaClassName] = onActivityStatusListener
    }

    fun unregister(javaClassName: String) {
        pageNames.remove(javaClassName)
        listeners.remove(javaClassName)
    }

    fun onPageStart(javaClassName: String, page: String) {
        listeners[javaClassName]?.onPageStart(javaClassName, page)
    }

    fun reportDuration(javaClassName: String, time: Long, page: String) {
        // Only durations strictly between 0 and 24 hours (86,400,000 ms) are reported. For
        // example, 5000 ms is passed on and 0 ms is dropped.
        if (time > 0 && time < 1000 * 60 * 60 * 24) {
            listener?.onPageEnd(javaClassName, time, page)
            listeners[javaClassName]?.onPageEnd(javaClassName, time, page)
        }
    }

    fun onPageEnter(activity: Activity) {
        // 记录页面启动时间
        val record = PageRecord()
        if (pageNames.containsKey(activity::class.java.name)) {
            record.pageName = pageNames[activity::class.java.name] ?: ""
        } else {
            // An unregistered class gets its class name as its page name, and later entries reuse
            // it until unregister.
            pageNames[activity::class.java.name] = activity::class.java.name
            record.pageName = activity::class.java.name
        }
        record.className = activity.javaClass.name
        record.startTime = SystemClock.elapsedRealtime()
        // Replaces any earlier record for the same class, so the start time is that of the latest
        // resume.
        records[activity::class.java.name] = record

        onPageStart(activity::class.java.name, record.pageName)
    }


    fun onPageExit(activity: Activity) {
        // 设置页面结束时间
        val record = records[activity::class.java.name]
        if (record != null) {
            record.endTime = SystemClock.elapsedRealtime()
            val duration = record.endTime - record.startTime
            reportDuration(activity::class.java.name, duration, record.pageName)
        }
        // Removed whether or not a record existed; an exit without a matching enter reports
        // nothing.
        records.remove(activity::class.java.name)
    }

    class PageRecord {
        var startTime: Long = 0
        var endTime: Long = 0
        var className: String = ""
        var pageName: String = ""
    }

    interface PageListener {
        fun onPageStart(javaClassName: String, page: String)
        fun onPageEnd(javaClassName: String, time: Long, page: String)
    }
}
