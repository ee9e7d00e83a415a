/*
 * An immutable snapshot of an APK download, with one value created per state change and titles
 * taken from string resources. Each factory fills only its own fields: sizes for PROGRESS, apkPath
 * for SUCCESS and throwable for FAILED.
 */
package com.jz.jzdj.app.upgrade.model

import android.annotation.SuppressLint
import com.jz.xydj.R
import com.lib.common.ext.appContext
import java.text.NumberFormat
import app.download.DownloadUtils

data class DownloadStatus(
    val statusType: Status,
    val title: String,
    val downloadSize: Long = 0L,
    val totalSize: Long = 0L,
    val apkPath: String = "",
    val throwable: Throwable? = null,
) {
    enum class Status { SUCCESS, FAILED, PROGRESS }


    fun formatTotalSize() = DownloadUtils.formatSize(totalSize)


    @SuppressLint("DefaultLocale")
    fun getProgressPercent()
        = (if (totalSize == 0L) 0.0 else downloadSize * 1.0 / totalSize).run {
            val nf = NumberFormat.getPercentInstance()
            nf.minimumFractionDigits = 2
            nf.format(this)
        }


    companion object {
        fun createFailed(t: Throwable) = DownloadStatus(Status.FAILED,
            appContext.getString(R.string.apk_download_fail_title), throwable = t)

        fun createSuccess(apkPath: String) = DownloadStatus(Status.SUCCESS,
            appContext.getString(R.string.apk_download_success_title), apkPath = apkPath)

        fun createProgress(downloaded: Long, total: Long)
            = DownloadStatus(Status.PROGRESS, appContext.getString(R.string.apk_downloading_title),
                downloaded, total)
    }
}
