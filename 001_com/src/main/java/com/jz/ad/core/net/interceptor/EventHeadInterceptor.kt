/*
 * Adds a fixed set of app, device and user headers to each request passing through this OkHttp
 * interceptor, then hands the rebuilt request down the chain. Every value is read from the
 * AGGInner singleton and DeviceUtils at call time, so each request carries the current runtime
 * state.
 */
package com.jz.ad.core.net.interceptor

import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.DeviceUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 事件上报独立拦截器
 */
class EventHeadInterceptor : Interceptor {
    /**
     * Keeps only tab and printable ASCII (space to tilde), because OkHttp rejects other characters
     * in header values; for example, non-Latin letters in a device model are dropped and the rest
     * is kept.
     */
    private fun asciiHeaderValue(value: String): String =
        value.filter { it == '\t' || it in '\u0020'..'\u007e' }

    private fun getRequestBodyString(body: RequestBody?): String {
        if (body == null) return ""
        val buffer = Buffer()
        try {
            body.writeTo(buffer)
        } catch (e: IOException) {
            return ""
        }
        return buffer.readUtf8()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("app_id", AGGInner.instance.appId.toString())
        // When app is null, the safe call yields null and toString turns it into the text "null",
        // so the header is still added.
        builder.addHeader("package_name", AGGInner.instance.app?.packageName.toString())
        builder.addHeader("version", DeviceUtils.getAppVersionName(AGGInner.instance.app).toString())
        builder.addHeader("os_type", "android")
        builder.addHeader("os_name", DeviceUtils.androidVersion)
        builder.addHeader("device_type", asciiHeaderValue(DeviceUtils.deviceModel))
        builder.addHeader("device_id", AGGInner.instance.runtime.dId.toString())
        builder.addHeader("channel", "${AGGInner.instance.runtime.appChannel}")
        builder.addHeader("user_id", "${AGGInner.instance.runtime.userId}")
        // The original request is never changed; only the rebuilt copy with the added headers goes
        // on.
        return chain.proceed(builder.build())
    }
}
