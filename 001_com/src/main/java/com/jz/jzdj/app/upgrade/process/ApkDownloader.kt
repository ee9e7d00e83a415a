/*
 * Drives one APK download at a time and republishes its progress. download skips while an earlier
 * observer job is still active, builds a RequestImpl, calls observeProgress before the HTTP call
 * so the job already exists, then fetches and writes the file on the IO dispatcher. Each debounced
 * status from the request goes to the shared flow, into a notification and, on success, to the
 * installer, and a success or failure cancels the job so isDownloading turns false.
 */
package com.jz.jzdj.app.upgrade.process

import android.app.Notification
import android.content.Context
import app.common.AppContextUtils
import app.common.getNotificationManager
import app.common.createReplaySharedFlow
import app.download.notification.createNotification
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import com.jz.xydj.R
import com.jz.jzdj.http.mainScope
import com.lib.common.ext.showToast
import download.ApkInstaller
import download.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.IOException

object ApkDownloader {

    fun getDownloadStatusFlow(): Flow<DownloadStatus> {
        return statusFlow
    }

    private val statusFlow = createReplaySharedFlow<DownloadStatus>()
    private var job: Job? = null

    /**
     * An empty source never reaches the network: it returns null and reports the failure on the
     * shared flow, so download stops before any observer is started.
     */
    fun createRequest(task: DownloadTask): RequestImpl? {
        return if (task.source.isEmpty()) {
            statusFlow.tryEmit(
                DownloadStatus.createFailed(IllegalStateException("downloadUrl is empty"))
            )
            null
        }else {
            RequestImpl(task)
        }
    }

    suspend fun download(task: DownloadTask) {
        if (isDownloading()) {
            return
        }

        val request = createRequest(task)
        if (request == null) {
            return
        }
        observeProgress(request)

        AppContextUtils.getAppContext().getString(R.string.upgrade_begining).showToast()
        withContext(Dispatchers.IO) {
            val response = request.executeRequest()

            // A null response (executeRequest has already reported its IOException) or an
            // unsuccessful status code ends here, and the observer job is cancelled by hand
            // because no terminal status will arrive to stop it.
            if (response?.isSuccessful != true) {
                statusFlow.tryEmit(DownloadStatus.createFailed(IOException("response error")))
                response?.close()
                job?.cancel()
                job = null
                return@withContext
            }
            request.writeToLocal(response)
        }
    }

    fun isDownloading() = job?.isActive == true

    /**
     * Debouncing by 300 ms drops progress values that are followed by another within that time.
     * The notification id is the task's hash code, so each update replaces the same notification.
     */
    fun observeProgress(requestImpl: RequestImpl) {
        job = requestImpl.getDownloadStatusFlow()
            .debounce(300)
            .onEach {
                statusFlow.tryEmit(it)

                val notification: Notification = createNotification(it)
                AppContextUtils.getAppContext().getNotificationManager()
                    .notify(requestImpl.task.hashCode(), notification)

                if (it.statusType == DownloadStatus.Status.SUCCESS) {
                    installApk(it.apkPath)
                }

                if (it.statusType == DownloadStatus.Status.SUCCESS || it.statusType == DownloadStatus.Status.FAILED) {
                    job?.cancel()
                    job = null
                }
            }.launchIn(mainScope)
    }

    private fun installApk(path: String) {
        val manage = ApkInstaller()
        val mContext: Context = AppContextUtils.getAppContext()
        manage.installApk(path, mContext)
    }

}
