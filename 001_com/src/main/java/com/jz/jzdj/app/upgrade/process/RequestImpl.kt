/*
 * Performs one HTTP GET for a DownloadTask and streams the body into the external cache directory,
 * reporting each stage as a DownloadStatus on its own replaying flow. executeRequest must run
 * first, and its Response is handed to writeToLocal. That method writes a temporary file named
 * from the MD5 of the URL, then renames it to the task's file name with an .apk suffix. Failures
 * in the request, the temp file creation, the copy or the rename each emit a failed status instead
 * of throwing.
 */
package com.jz.jzdj.app.upgrade.process

import app.common.AppContextUtils
import app.common.createReplaySharedFlow
import app.download.DownloadUtils
import com.blankj.utilcode.util.EncryptUtils
import com.jz.jzdj.app.upgrade.model.DownloadStatus
import download.DownloadTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class RequestImpl(
    val task: DownloadTask) {
    // Replays the latest status: ApkDownloader's observer subscribes on the main thread and may come after a quick
    // download has already ended, which would otherwise lose the success and never install.
    private val statusFlow = createReplaySharedFlow<DownloadStatus>(1)

    fun getDownloadStatusFlow(): Flow<DownloadStatus> {
        return statusFlow
    }

    fun executeRequest(): Response? {
        val request: Request = Request.Builder()
            .url(task.source)
            .get()
            .build()
        return try {
            // When the client reports done, current is replaced by total so the last progress
            // reads full: a done callback with total 100 emits progress 100 of 100.
            DownloadUtils.createHttpClient { current, total, done ->
                if (done)
                    statusFlow.tryEmit(DownloadStatus.createProgress(total, total))
                else
                    statusFlow.tryEmit(DownloadStatus.createProgress(current, total))
            }.newCall(request).execute()
        } catch (e: IOException) {
            e.printStackTrace()
            statusFlow.tryEmit(DownloadStatus.createFailed(e))
            return null
        }
    }

    /**
     * 创建下载用的临时文件
     */
    private fun createTempFile(source: String): File {
        // Deleting first means a leftover file from an earlier attempt at the same URL is replaced
        // by a fresh, empty file rather than reused.
        val file = File(AppContextUtils.getAppContext().externalCacheDir, "${EncryptUtils.encryptMD5ToString(source)}.tmp")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        return file
    }

    /**
     * 写入本地
     * @param realResponse Response?
     */
    suspend fun writeToLocal(realResponse: Response?) {
        // A null response or a null body returns without emitting any status.
        realResponse?.body?.let { body ->
            body.byteStream().buffered().use {
                val path = try {
                    createTempFile(task.source)
                } catch (e: IOException) {
                    e.printStackTrace()
                    statusFlow.tryEmit(DownloadStatus.createFailed(e))
                    return
                }
                try {
                    FileOutputStream(path).buffered().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        var len: Int
                        // Copies in 8 KiB chunks until read returns -1. len holds the byte count
                        // of the last read, which can be smaller than the buffer.
                        while (it.read(buffer).also { count -> len = count } != -1) {
                            output.write(buffer, 0, len)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // The partial file is removed, so a broken copy is never renamed to the .apk
                    // name.
                    path.delete()
                    statusFlow.tryEmit(DownloadStatus.createFailed(e))
                    return
                }
                val finalName = File(AppContextUtils.getAppContext().externalCacheDir, "${task.fileName}.apk")
                // An APK left from an earlier download under the same name is deleted so the
                // rename target is free.
                if (finalName.exists()) {
                    finalName.delete()
                }
                val rename = path.renameTo(finalName)
                withContext(Dispatchers.Main) {
                    if (rename) {
                        statusFlow.tryEmit(DownloadStatus.createSuccess(finalName.absolutePath))
                    } else statusFlow.tryEmit(DownloadStatus.createFailed(IOException("${path.name} renameTo ${finalName.name} failed")))
                }
            }
        }
    }
}
