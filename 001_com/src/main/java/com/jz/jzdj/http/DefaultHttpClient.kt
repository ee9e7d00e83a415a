package com.jz.jzdj.http

import app.util.DeviceIdentifier
import com.jz.jzdj.app.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** The app's one OkHttp client: the app's headers (and re-login on 401) on every request. */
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

    fun getClient(): OkHttpClient = okHttpClient

    /** Parameters that task reports carry besides their own: the device and the time. */
    fun commonParams(): Map<String, Any?> =
        mapOf("device_id" to DeviceIdentifier.getDeviceId(), "timestamp" to System.currentTimeMillis() / 1000)
}
