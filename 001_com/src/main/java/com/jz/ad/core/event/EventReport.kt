/*
 * Buffers analytics events in a local Room database and uploads them in batches. report builds an
 * EventInfo from the current runtime state, inserts it, raises the row count kept in mDBDataSize
 * and triggers a check. loopCheckLocalData reads a batch, trims it by byte size under the new
 * strategy and hands it to upload. upload deletes the rows after a successful send, or raises
 * their retry count and writes them back after a failed one. mLoopChecking lets one check run at a
 * time; under the new strategy a timer coroutine also checks at a set interval, and moving to the
 * background always triggers a check.
 */
package com.jz.ad.core.event

import android.text.TextUtils
import androidx.room.Transaction
import com.jz.ad.core.AGGInner
import com.jz.ad.core.IAppStatusCallback
import com.jz.ad.core.event.db.EventDatabase
import com.jz.ad.core.event.db.EventInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ConfigHelper
import com.jz.ad.core.utils.DeviceUtils
import com.jz.ad.core.utils.JsonUtils
import com.jz.ad.core.utils.Sync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.ceil

/**
 * Lazy singleton; building it registers the background monitor and starts the first checks.
 */
class EventReport private constructor() {

    private val TAG = "EventReport"

    companion object {

        val instance: EventReport by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventReport() }
    }

    /**
     * Set while a batch is read or uploaded; a check that finds it set returns at once, so
     * triggers that arrive meanwhile are dropped, not queued.
     */
    internal val mLoopChecking = AtomicBoolean(false)

    private var mLoopJob: Job? = null

    /**
     * A single thread runs the timer ticks one after another, and SupervisorJob keeps one failed
     * child from cancelling the scope.
     */
    private val mLoopScope: CoroutineScope = CoroutineScope(newSingleThreadContext("agg-log-report") + SupervisorJob())

    /**
     * Estimated row count, -1 until the database count loads; while it is -1 it stays below any
     * positive eventReportLimit.
     */
    internal val mDBDataSize = AtomicLong(-1L)

    init {
        AGGInner.instance.addAppStatusMonitor(object : IAppStatusCallback {
            override fun onAppBackground(fromReport: Boolean) {
                loopCheckLocalData("appBackground")
            }
        })
        if (ConfigHelper.useEventReportNew()) {
            initDBDataSize()
            loop()
        }
        // Runs once at construction under either strategy, so events stored earlier are sent
        // without waiting for a trigger.
        loopCheckLocalData("init")
    }


    /**
     * 限制一次数据量（byte），
     */
    private fun checkByteSize(list: MutableList<EventInfo>, byteSizeLimit: Long): MutableList<EventInfo> {
        if (list.isEmpty()) {
            return list
        }
        var totalSize = 0
        for (info in list) {
            totalSize += info.toJson().toString().toByteArray(Charsets.UTF_8).size
        }
        // Average bytes per event, rounded up; the trimming loop treats every event as this size,
        // so the result is an estimate.
        val singleLength = ceil(totalSize * 1.0f / list.size).toInt()
        if (AdLog.debug && totalSize > 0) {
            AdLog.print(TAG, "total size=$totalSize singleLen=$singleLength")
        }
        var reduceCount = 0
        var tempTotalSize = totalSize
        // 预留 24 字节
        while (tempTotalSize > byteSizeLimit - 24) {
            tempTotalSize -= singleLength
            reduceCount++
        }
        if (reduceCount > 0) {
            return list.subList(0, list.size - reduceCount)
        }
        return list
    }

    private fun initDBDataSize() {
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            val currentSize = EventDatabase.instance.dao().sizeOnly()
            // The loaded count replaces any value reached before loading finished.
            mDBDataSize.set(currentSize)
        }
    }


    /**
     * loop:
     * 循环，上报数据
     */
    private fun loop() {
        // On any throwable the error is logged and a fresh loop is launched, replacing mLoopJob.
        mLoopJob = mLoopScope.launch(block = {
            try {
                while (true) {
                    loopCheckLocalData("loop")
                    delay(ConfigHelper.eventReportInterval)
                }
            } catch (e: Throwable) {
                AdLog.print(e)
                loop()
            }
        })
    }

    @Synchronized
    @Transaction
    fun loopCheckLocalData(from: String = "") {
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            // Only the caller that flips the flag from false to true goes on; every exit path
            // below sets it back.
            if (!mLoopChecking.compareAndSet(false, true)) {
                return@runCoroutines
            }
            try {
                // 如果使用的新上报策略，收到上报触发的消息，db的size没超过上报大小的直接返回
                if (ConfigHelper.useEventReportNew() && TextUtils.equals(from, "report") && mDBDataSize.get() < ConfigHelper.eventReportLimit) {
                    mLoopChecking.compareAndSet(true, false)
                    return@runCoroutines
                }
                // The batch size is eventReportLimit under the new strategy and 40 under the old
                // one.
                var list: MutableList<EventInfo> = EventDatabase.instance.dao().query(if (ConfigHelper.useEventReportNew()) ConfigHelper.eventReportLimit else 40)
                if (AdLog.debug && list.isNotEmpty()) {
                    AdLog.print(TAG, "running=${mLoopChecking.get()}, from=$from, list.size=${list.size}, size=${mDBDataSize.get()}")
                }
                if (ConfigHelper.useEventReportNew()) {
                    list = checkByteSize(list, ConfigHelper.eventReportMaxBytesSize)
                }
                if (list.isEmpty()) {
                    mLoopChecking.compareAndSet(true, false)
                    return@runCoroutines
                }
                // The flag is cleared only after upload has deleted or updated the rows, so the
                // next check cannot read the same rows again mid-upload.
                upload(list) {
                    mLoopChecking.compareAndSet(true, false)
                    list.clear()
                }
            } catch (e: Throwable) {
                AdLog.print(e)
                mLoopChecking.compareAndSet(true, false)
            }
        }
    }

    private fun upload(list: MutableList<EventInfo>, callback: (() -> Unit)? = null) {
        EventHttp.reportImmediately(list) {
            Sync.runCoroutines(dispatcher = Dispatchers.IO) {
                // it is the success flag passed back by reportImmediately.
                if (!it) {
                    list.forEach { info ->
                        info.retry++
                    }
                    EventDatabase.instance.dao().update(list)
                } else {
                    val deleteCount = EventDatabase.instance.dao().delete(list)
                    if (deleteCount > 0) {
                        // The count drops by the rows actually deleted, not by the batch size.
                        mDBDataSize.addAndGet(-deleteCount.toLong())
                    }
                }
                callback?.run {
                    this()
                }
                // Under the old strategy each success starts the next check, draining the table
                // batch by batch until a query comes back empty.
                if (it && ConfigHelper.useEventReportNew().not()) {
                    loopCheckLocalData("api_success")
                }
            }
        }
    }

    fun report(eventId: String, map: Map<String, Any?>? = null) {
        if (AdLog.debug) {
            AdLog.print((map?.get("scene_id") ?: "") as String, "【eventId】= $eventId params = $map")
        }
        Sync.runCoroutines(dispatcher = Dispatchers.IO) {
            val params = if (map == null) null else JsonUtils.toJson(map)
            val tag = EventInfo(
                0L,
                eventId,
                AGGInner.instance.runtime.appChannel,
                AGGInner.instance.runtime.currPageId,
                "action",
                params,
                System.currentTimeMillis(),
                AGGInner.instance.runtime.userId,
                AGGInner.instance.runtime.isLogin,
                AGGInner.instance.runtime.dId,
                0,
                AGGInner.instance.runtime.appRawChannel,
                DeviceUtils.getAppVersionName(AGGInner.instance.app)
            )
            if (AdLog.debug && (eventId == "ad_code_show" || eventId == "ad_code_show_callback"
                    || eventId == "ad_code_click" || eventId == "ad_code_click_callback"
                    || eventId == "ad_code_close" || eventId == "ad_code_splash_skip_click"
                    || eventId == "ad_code_reward")
            ) {
                AdLog.print("LogReporter", "storeToLocal = $tag")
            }
            // The count rises only when insert returns a non-negative row id.
            val id = EventDatabase.instance.dao().insert(tag)
            tag.id = id
            if (id > -1L) {
                mDBDataSize.incrementAndGet()
            }
            // Each stored event triggers a check, which is gated by the row count under the new
            // strategy.
            loopCheckLocalData("report")
        }
    }

}
