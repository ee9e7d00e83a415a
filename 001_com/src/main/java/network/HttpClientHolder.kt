/*
 * Builds one shared OkHttpClient when the object is first accessed, with short timeouts, a header
 * interceptor and a logging interceptor.
 */
package network

import android.support.v4.media.d_2
import com.jz.jzdj.app.HeadInterceptor
import com.jz.jzdj.http.HttpLogInterceptor
import com.jz.jzdj.http.HttpLogWriter
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object HttpClientHolder {
    /**
     * Application interceptors run in the order added, so the log interceptor sees each request
     * after HeadInterceptor has handled it.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .addInterceptor(HeadInterceptor())
        .apply {
            // touches HttpLogWriter so it is initialised before the log interceptor is created
            HttpLogWriter.writer
            val httpLogInterceptor =
                HttpLogInterceptor(d_2())
            addInterceptor(httpLogInterceptor)
        }.build()
}
