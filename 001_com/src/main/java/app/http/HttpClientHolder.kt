/*
 * Builds a single shared OkHttpClient on first access. It uses 5-second connect and read timeouts
 * and a 10-second write timeout. TLS comes from SslParamsProvider, and host names are checked by
 * the platform's default verifier.
 */
package app.http

import com.jz.jzdj.app.HeadInterceptor
import com.jz.jzdj.http.HttpLogInterceptor
import com.jz.jzdj.http.HttpLogWriter
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.OkHttpClient
import ssl.SslParamsProvider

object HttpClientHolder {
    val client: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)

        addInterceptor(HeadInterceptor())

        val sslParams = SslParamsProvider.createSslParams()
        sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)

        hostnameVerifier { hostname, session ->
            verifyHostname(hostname, session)
        }

        // OkHttp runs application interceptors in the order they are added. This logger therefore
        // sees each request after HeadInterceptor has changed it.
        addInterceptor(HttpLogInterceptor(false, HttpLogWriter.getInfoLogger()))
    }.build()

    // checks that the host name matches the server certificate
    private fun verifyHostname(hostname: String, session: SSLSession): Boolean {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
    }
}
