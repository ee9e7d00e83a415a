/*
 * Collects user action events with their parameters and passes them to LogReporter. Events
 * reported before init wait in a queue; init starts the reporter with limits from remote config,
 * drains that queue into it in arrival order, then flushes. ActionParams is the string map a
 * caller's block fills.
 */
package com.jz.jzdj.log

import android.text.TextUtils
import app.log.LogInfo
import app.log.PageSourceManager
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.remote.config.RemoteConfig
import com.lib.common.ext.toJson
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

object ActionLogger {

    private var started = false

    // 初始化前上报的事件暂存于此，初始化后统一写入
    private val lazyQueue = LinkedBlockingQueue<LogInfo>()

    fun init() {
        // Later calls return here, so the reporter starts once and remote values are read only on
        // the first call.
        if (started) return
        // 读取远程配置参数
        val flushInterval = RemoteConfig.get("log_interval", 0L)
        val maxLimit = RemoteConfig.get("log_max_trigger_limit", 0)
        val config = LogConfig(
            serverMaxTriggerLimit = maxLimit,
            serverInterval = flushInterval
        )
        LogReporter.start(config)
        started = true
        if (!lazyQueue.isEmpty()) {
            LogReporter.logMessage("flush size: ${lazyQueue.size}, lazy queue: $lazyQueue")
            // poll returns null once the queue is empty, ending the loop; events are stored oldest
            // first.
            while (true) {
                val info = lazyQueue.poll() ?: break
                LogReporter.store(info)
            }
        }
        LogReporter.flush()
    }

    fun reportAction(
        eventId: String?,
        pageId: String = "",
        action: ActionType = ActionType.EVENT_TYPE_CLICK,
        block: (ActionParams.() -> Unit)? = null
    ) {
        // A null or empty eventId is dropped before the block runs.
        if (TextUtils.isEmpty(eventId)) return
        val params = ActionParams()
        block?.invoke(params)
        // Set after the block, so these two keys overwrite any caller value under the same name.
        params["ab_id"] = ABTestPresenter.getAbId()
        params["last_page"] = PageSourceManager.getPreviousPageSource()
        val info = LogInfo(
            eventId = eventId,
            pageId = pageId,
            eventType = action.type,
            actionParams = params
        )
        // Until init sets started, events wait in lazyQueue.
        if (!started) {
            lazyQueue.offer(info)
        } else LogReporter.store(info)
    }

    fun reportClick(eventId: String?, pageId: String = "", block: (ActionParams.() -> Unit)? = null) =
        reportAction(eventId, pageId, ActionType.EVENT_TYPE_CLICK, block)

    fun reportShow(eventId: String?, pageId: String = "", block: (ActionParams.() -> Unit)? = null) =
        reportAction(eventId, pageId, ActionType.EVENT_TYPE_SHOW, block)

    class ActionParams(
        private val params: LinkedHashMap<String, String> = linkedMapOf()
    ) : MutableMap<String, String> by params {

        /** The key comes first; the value is stored as its toString text. */
        fun putAny(key: String, value: Any?) {
            // A null value is stored as the text "null".
            params[key] = value.toString()
        }

        operator fun set(key: String, value: Any?) = putAny(key, value)

        // Lets a block write "key" - value.
        operator fun String.minus(value: Any?) = putAny(this, value)

        fun Any?.putAs(key: String) = putAny(key, this)


        // The value comes first here, unlike putAny.
        fun putParam(value: Any, key: String) {
            params[key] = value.toString()
        }

        /** As putParam, but a null value or an empty text is not stored. */
        fun putParamNotEmpty(value: Any?, key: String) {
            val text = value?.toString()
            if (!text.isNullOrEmpty()) params[key] = text
        }

        override fun toString(): String {
            // The map renders through toJson, not the default map text.
            return this.toJson()
        }
    }
}
