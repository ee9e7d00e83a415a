/*
 * Keeps analytics logs in a local stat database and uploads them in batches, all on one
 * single-threaded coroutine scope. store converts each LogInfo and inserts it, while start wires
 * up the triggers that call the shared reportInternal lambda: a timed loop, a row count of 100 or
 * more, foreground and background changes, and manual flush. The running flag lets only one report
 * proceed at a time. A Background trigger that arrives during a report is remembered and replayed
 * once the flag clears. start must run first, because reportInternal reads the lateinit logConfig.
 */
package com.jz.jzdj.log

import android.util.Log
import app.common.logVerbose
import app.common.logWarn
import app.stats.StatDaoWrapper
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.log.factory.LogConverterFactory
import com.jz.jzdj.log.impl.ConverterType
import com.jz.jzdj.log.impl.DefaultLogSender
import app.stat.StatDao
import app.stat.StatUploader
import com.blankj.utilcode.util.NetworkUtils
import converter.LogConverter
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import albedor.ForegroundMonitor
import app.log.LogInfo

object LogReporter {

    private val converterFactory = LogConverterFactory()
    private val statDao: StatDao = StatDaoWrapper(StatDatabase.instance)
    private val logSender: StatUploader = DefaultLogSender()
    private val logConverter = LogConverter()
    private lateinit var logConfig: LogConfig

    /**
     * Set when a Background trigger hits a busy reporter; compareAndSetFlag consumes it when
     * running goes from true to false.
     */
    private val backgroundLazyPending = AtomicBoolean(false)
    private var loopJob: Job? = null
    private val running = AtomicBoolean(false)
    /**
     * One dedicated thread orders all stores and reports, and SupervisorJob keeps one failed child
     * from cancelling the others.
     */
    private val scope = CoroutineScope(newSingleThreadContext("log-report") + SupervisorJob())

    enum class ReportFrom {
        Foreground,
        Background,
        BackgroundLazy,
        Loop,
        SizeLimit,
        Flush,

        Undefined
    }

    /**
     * Goes through the same running check, so a flush during an active report is dropped.
     */
    fun flush() {
        launchIn(reportInternal, ReportFrom.Flush)
    }

    fun start(logConfig: LogConfig) {
        this.logConfig = logConfig
        startLoop()
        monitorTotalSize()
        monitorAppForeground()
    }

    private fun launchIn(reportFrom: suspend (ReportFrom) -> Unit, from: ReportFrom) {
        scope.launch {
            reportFrom.invoke(from)
        }
    }

    fun logMessage(msg: String?) {
        val msg = msg ?: "null"
        if (LogSwitch.statLog) {
            Log.e("LogReporter", msg)
        } else {
            logWarn(msg, "LogReporter")
        }
    }

    /**
     * Clears both flags before relaunching, since a cancelled loop may have left them set.
     */
    private fun resetAndStartLoop() {
        backgroundLazyPending.set(false)
        running.set(false)
        startLoop()
    }
    private fun startLoop() {
        loopJob = scope.launch {
            try {
                // Reports once immediately, then after each interval.
                reportInternal.invoke(ReportFrom.Loop)
                while (true) {
                    val loop =
                        if (logConfig.debug) 10 * 1000L else logConfig.getSendInterval()

                    delay(loop)
                    reportInternal.invoke(ReportFrom.Loop)
                }
            } catch (e: CancellationException) {
                e.printStackTrace()
                // A cancelled loop is replaced by a fresh one instead of ending the periodic
                // reports.
                resetAndStartLoop()
            }
        }
    }

    private fun monitorAppForeground() {
        ForegroundMonitor.foregroundFlow.onEach {
            launchIn(reportInternal, if (it) ReportFrom.Foreground else ReportFrom.Background)
        }.launchIn(scope)
    }

    private fun monitorTotalSize() {
        scope.launch {
            statDao.size().filter {
                // Every emitted count of 100 or more triggers a report, not just the first
                // crossing.
                it >= 100
            }.collect {
                launchIn(reportInternal, ReportFrom.SizeLimit)
            }
        }
    }

    private fun compareAndSetFlag(
        flag: AtomicBoolean,
        exceptedValue: Boolean,
        newValue: Boolean
    ): Boolean {
        val result = flag.compareAndSet(exceptedValue, newValue)

        // Only a successful true-to-false release replays a pending background report, so it
        // starts after the busy one has finished.
        if (exceptedValue && !newValue && result) {
            if (backgroundLazyPending.getAndSet(false)) {
                logMessage("background lazy called")
                launchIn(reportInternal, ReportFrom.BackgroundLazy)
            }
        }
        return result
    }

    fun store(log: LogInfo) {
        scope.launch {
            val statEntity =
                converterFactory.converter.convert(log)
            statDao.insert(statEntity)
            logMessage("storeToLocal $log complete")
        }
    }

    private val reportInternal: suspend (ReportFrom) -> Unit = ls@{
        logVerbose("report called by $it, running: ${running.get()}","LogReporter")

        // Between this check and the set below there is no suspension point, so on the single
        // thread no other report can slip in.
        if (running.get()) {
            logMessage("reporter is running")
            if (it == ReportFrom.Background) {
                logMessage("start background lazy")
                // Only Background is deferred; other triggers arriving now are simply skipped.
                backgroundLazyPending.compareAndSet(false, true)
            }
            return@ls
        } else {
            if (!NetworkUtils.isConnected()) {
                logMessage("network is not connected")
                return@ls
            }
            compareAndSetFlag(running, false, true)
            try {
                val localStatLogs = statDao.queryLatest(logConfig.getTriggerLimit())

                if (localStatLogs.isEmpty()) {

                    compareAndSetFlag(running, true, false)
                    logMessage("local log is empty")
                    return@ls
                }
                val convertedLogs =
                    logConverter.convertAll(localStatLogs, ConverterType.NONE)

                var removeLogs = localStatLogs
                // Rows the converter dropped are excluded. For example, 50 queried and 48
                // converted gives remainSize 2, so only the first 48 rows are deleted or marked.
                val remainSize = localStatLogs.size - convertedLogs.size()

                if (remainSize > 0) {
                    removeLogs = localStatLogs.subList(0, localStatLogs.size - remainSize)

                }
                val logResult = logSender.upload(convertedLogs)
                if (logResult) {
                    logMessage("report success count by ${it}: ${convertedLogs.size()}")
                    statDao.delete(removeLogs)
                } else {
                    logMessage("report failed by $it")
                    // Failed rows are kept and flagged with sent = 1 rather than deleted.
                    removeLogs.forEach { it.sent = 1 }
                    statDao.update(removeLogs)
                }
            } catch (e: Throwable) {
                // Errors are logged; the running flag is reset below, or here before cancellation
                // is rethrown.
                logMessage("report error by $it: $e")
                // Cancellation must release the flag before propagating, since the release at the
                // end is skipped.
                if (e is CancellationException) {
                    compareAndSetFlag(running, true, false)
                    throw e
                }
            }
            // Reached after success, failure or any caught Throwable other than cancellation, so
            // the flag does not stay set.
            compareAndSetFlag(running, true, false)
        }
    }
}
