package web

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil

/**
 * Rules of the in-app web pages: which titles to show, where scripts run, how downloads go.
 */
object WebUtils {
    /** A title that is only the page's address (or a file name) is not shown. */
    @JvmStatic
    fun shouldHideTitle(title: String): Boolean =
        title.startsWith("http://") || title.startsWith("https://") || title.endsWith(".html") || title.endsWith(".htm")

    /** Scripts run on web pages (the bridge needs them), not on local files. */
    @JvmStatic
    fun isJavaScriptAllowed(url: String?): Boolean =
        url != null && (url.startsWith("http://") || url.startsWith("https://"))

    /** Hands a download to the system's download manager, into the public Downloads folder. */
    @JvmStatic
    fun download(activity: Activity, url: String, contentDisposition: String?, mimetype: String?) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType(mimetype)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
