/*
 * Formats byte counts as readable sizes and builds an OkHttp client that reports download
 * progress. The client comes from the shared DefaultHttpClient instance through newBuilder, so it
 * keeps that client's settings and adds a network interceptor that reports progress.
 */
package app.download

import com.jz.jzdj.http.DefaultHttpClient
import download.ProgressInterceptor
import java.text.DecimalFormat
import java.text.NumberFormat
import okhttp3.OkHttpClient

/**
 * @Description 文件下载
 */
object DownloadUtils {

    /**
     * Picks the largest unit whose value is above 1. For example, 1536 gives 1.50 KB, but exactly
     * 1024 is not above 1 KB and prints 1024.00 B.
     */
    fun formatSize(size: Long): String {
        val KB = size.toDouble() / 1024
        val MB = size.toDouble() / (1024 * 1024)
        val GB = size.toDouble() / (1024 * 1024 * 1024)
        // The 1024L keeps this product in Long arithmetic, because 1024 to the fourth power would
        // overflow Int.
        val TB = size.toDouble() / (1024L * 1024 * 1024 * 1024)
        val df: NumberFormat = DecimalFormat("0.00")
        return when {
            TB > 1 -> df.format(TB).toString() + " TB"
            GB > 1 -> df.format(GB).toString() + " GB"
            MB > 1 -> df.format(MB).toString() + " MB"
            KB > 1 -> df.format(KB).toString() + " KB"
            else -> df.format(size.toDouble()).toString() + " B"
        }
    }

    /**
     * The callback is handed straight to ProgressInterceptor, which supplies the total size, the
     * current size and the flag.
     */
    fun createHttpClient(callback: (totalSize: Long, currentSize: Long, progress: Boolean) -> Unit): OkHttpClient {
        return DefaultHttpClient.okHttpClient
            .newBuilder()
            .addNetworkInterceptor(ProgressInterceptor(callback))
            .build()
    }

}
