package app.http

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import ssl.SslParamsProvider

/**
 * Interim: stands in for app/http/HttpClientHolder.kt while that file stays out of the build (its
 * HeadInterceptor needs AccountLoginManager and AppInitHelper, which need MainActivity, which needs
 * ActionLogger, which needs this). The same client without the app's header and log interceptors.
 * Delete this file when HttpClientHolder.kt comes in.
 */
object HttpClientHolder {
    val client: OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(5L, TimeUnit.SECONDS)
            .readTimeout(5L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)
        val sslParams = SslParamsProvider.createSslParams()
        sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
    }.build()
}
