/*
 * Download helpers: formatFileSize turns a byte count into a two-decimal, human-readable string,
 * and createClient builds an OkHttp client that hands a callback to a progress interceptor.
 */
package app.net

import apk.DownloadProgressInterceptor
import com.jz.jzdj.http.DefaultHttpClient
import okhttp3.OkHttpClient
import java.text.DecimalFormat

object DownloadHelper {
    fun formatFileSize(size: Long): String {
        val kiloByte = size / 1024.0
        val megaByte = kiloByte / 1024.0
        val gigaByte = megaByte / 1024
        val teraBytes = gigaByte / 1024
        val result4 = DecimalFormat("0.00")
        // Each threshold is strict, so 1536 gives 1.50 KB but exactly 1024 stays 1024.00 B.
        return when {
            teraBytes > 1 -> result4.format(teraBytes) + " TB"
            gigaByte > 1 -> result4.format(gigaByte) + " GB"
            megaByte > 1 -> result4.format(megaByte) + " MB"
            kiloByte > 1 -> result4.format(kiloByte) + " KB"
            else -> result4.format(size.toDouble()) + " B"
        }
    }

    fun createClient(callback: (Long, Long, Boolean) -> Unit): OkHttpClient {
        // newBuilder keeps the default client's settings and shared pools; the callback goes to
        // the interceptor unchanged.
        return DefaultHttpClient.getOkHttpClient().newBuilder()
            .addNetworkInterceptor(DownloadProgressInterceptor(callback))
            .build()
    }
}
