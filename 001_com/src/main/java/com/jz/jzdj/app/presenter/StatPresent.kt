/*
 * Sends statistics events to StatApi on a Main-dispatcher coroutine scope and logs each outcome.
 * Callers use reportAction, reportClick or reportShow, which fix the type string and pass an
 * optional builder that fills a ReportParams map. report runs that builder on the caller's thread,
 * then launches the request. Errors from the request are caught and logged rather than rethrown.
 * reportAppStart adds a ten-second throttle on app_start events.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import android.util.Log
import com.jz.jzdj.app.LogSwitch
import com.lib.common.ext.toJson
import common.StatApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lib.common.ext.LogUtil

class StatPresent {

    /**
     * A MutableMap that passes every operation to an inner map, adding putString for values that
     * are not strings.
     */
    class ReportParams : MutableMap<String, String> {
        private val params = mutableMapOf<String, String>()
        override val size: Int get() = params.size
        override fun containsKey(key: String): Boolean = params.containsKey(key)
        override fun containsValue(value: String): Boolean = params.containsValue(value)
        override fun get(key: String): String? = params[key]
        override fun isEmpty(): Boolean = params.isEmpty()
        override val entries: MutableSet<MutableMap.MutableEntry<String, String>> get() = params.entries
        override val keys: MutableSet<String> get() = params.keys
        override val values: MutableCollection<String> get() = params.values

        override fun clear() {
            params.clear()
        }
        override fun put(key: String, value: String): String? {
            return params.put(key, value)
        }
        /**
         * The argument order is value then key, and the value is stored as its toString; for
         * example putString(3, "n") stores "n" with the value "3".
         */
        fun putString(value: Any, key: String) {
            params.put(key, value.toString())
        }
        override fun putAll(from: Map<out String, String>) {
            params.putAll(from)
        }
        override fun remove(key: String): String? {
            return params.remove(key)
        }
    }
    companion object {
        val scope: CoroutineScope
        init {
            scope = CoroutineScope(Dispatchers.Main)
        }
        val instance = StatPresent()
        /**
         * Shared by all StatPresent instances because it lives in the companion object.
         */
        private var lastAppStartTime: Long = 0
        fun logDebug(msg: String?) {
            val msgTemp = msg ?: "null"
            // When the stat log switch is on, messages go to Log.e; otherwise they go to LogUtil.
            if (LogSwitch.statLog) {
                Log.e("StatPresent", msgTemp)
            }else {
                LogUtil.log(msgTemp, "StatPresent")
            }
        }
        fun report(action:String?,pageId:String, type:String?, init: (ReportParams.()->Unit)?=null) {
            // Null or empty actions are dropped with no request and no log.
            if (TextUtils.isEmpty(action)) {
                return
            }
            // Without a builder an empty map is sent, so params is never null.
            val params: Map<String, String> = if (init != null){ ReportParams().apply(init)} else{  emptyMap() }
            scope.launch {
                try {
                    val report = StatApi.report(action, pageId, type, params).await()
                    logDebug("report action:${action} pageId:${pageId} type:${type} result:${report} arge:${params.toJson()}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    logDebug("report action:${action} pageId:${pageId}  type:${type} result: err ${e.message} arge:${params.toJson()}" )
                }
            }
        }

        fun reportAction(action:String?,pageId:String="", init: (ReportParams.()->Unit)?=null) {
            report(action,pageId,"action",init)
        }

        fun reportClick(action:String?,pageId:String,init: (ReportParams.()->Unit)?=null){
            report(action,pageId,"click",init)
        }

        fun reportShow(action:String?,pageId:String,init: (ReportParams.()->Unit)?=null){
            report(action,pageId,"show",init)
        }
    }

    fun reportAppStart(pageName: String) {
        // For example, calls at 0 ms and 4000 ms send one event; a call at 12000 ms sends another
        // because 10000 ms have passed.
        if (System.currentTimeMillis() - lastAppStartTime < 10000) {
            return
        }
        lastAppStartTime = System.currentTimeMillis()
        reportAction("app_start",pageName)
    }
}
