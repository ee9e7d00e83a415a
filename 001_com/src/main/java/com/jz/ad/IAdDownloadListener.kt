/*
 * Declares callbacks for each state of an ad download: idle, active, paused, failed, finished,
 * installed and progress updates, with byte counts passed as Long values.
 */
package com.jz.ad

interface IAdDownloadListener {
    fun onIdle()
    fun onDownloadActive(totalBytes: Long, currBytes: Long)
    fun onDownloadPaused(totalBytes: Long, currBytes: Long)
    fun onDownloadFailed(totalBytes: Long, currBytes: Long)
    fun onDownloadFinished(totalBytes: Long)
    fun onInstalled()
    fun onDownloadUpdate(totalBytes: Long, currBytes: Long, percent: Int)

    /**
     * Every method has an empty body, so a listener can extend this and override only the
     * callbacks it needs.
     */
    abstract class AdDownloadListenerAdapter : IAdDownloadListener {
        override fun onIdle() {}

        override fun onDownloadActive(totalBytes: Long, currBytes: Long) {}

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long) {}

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long) {}

        override fun onDownloadFinished(totalBytes: Long) {}

        override fun onInstalled() {}

        override fun onDownloadUpdate(totalBytes: Long, currBytes: Long, percent: Int) {}
    }
}
