package com.jz.jzdj.http

import app.util.DeviceIdentifier
import com.jz.jzdj.app.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

/**
 * The app's OkHttp clients: the app's headers (and re-login on 401) on every request. [getOkHttpClient] is the
 * requests' default; [getClient] runs the calls that name it (the device login among them) on calls of its own, so
 * that requests of the default client waiting in a re-login do not hold up the login's call.
 */
object DefaultHttpClient {
    @get:JvmName("okHttpClientValue")
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .build()
    }

    fun getOkHttpClient(): OkHttpClient = okHttpClient

    private val ownCallsClient: OkHttpClient by lazy { okHttpClient.newBuilder().dispatcher(Dispatcher()).build() }

    fun getClient(): OkHttpClient = ownCallsClient

    /** Parameters that task reports carry besides their own: the device and the time. */
    fun commonParams(): Map<String, Any?> =
        mapOf("device_id" to DeviceIdentifier.getDeviceId(), "timestamp" to System.currentTimeMillis() / 1000)
}
