/*
 * Attaches SDK, app, device and auth headers to every request, then forwards the rebuilt request
 * down the OkHttp chain. When AdLog.debug is on, the exact request that will be sent is first
 * logged as a curl command, with print reading the body through getRequestBodyString. Header
 * values come from JzAGGAds, AGGInner and DeviceUtils at call time. The device model, brand and
 * manufacturer go through urlEncoder, while the other values are added as returned.
 */
package com.jz.ad.core.net.interceptor

import com.jz.ad.JzAGGAds
import com.jz.ad.core.AGGInner
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.DeviceUtils
import com.jz.ad.core.utils.urlEncoder
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class HeadInterceptor : Interceptor {
    /**
     * Copies the body into an in-memory Buffer and reads it as UTF-8. A null body or an
     * IOException while writing yields an empty string, which makes print leave out the -d part.
     */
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

    /**
     * Builds the command from the method, the full URL, one -H per header (repeated names appear
     * once per value) and the body when it is not empty, then writes it through AdLog.
     */
    private fun print(finalRequest: Request) {
        val curlCommand = StringBuilder("curl -X ${finalRequest.method} '${finalRequest.url}'")
        finalRequest.headers.forEach { (key, value) ->
            curlCommand.append(" -H '$key: $value'")
        }
        finalRequest.body?.let { body ->
            val bodyString = getRequestBodyString(body)
            if (bodyString.isNotEmpty()) {
                curlCommand.append(" -d '$bodyString'")
            }
        }
        AdLog.print("Curl Command: $curlCommand")
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newBuilder = chain.request().newBuilder()
        newBuilder.addHeader("agg_version", JzAGGAds.instance.getAGGSdkVersion())
        newBuilder.addHeader("app_id", AGGInner.instance.appId.toString())
        newBuilder.addHeader("app_version_name", DeviceUtils.getAppVersionName(AGGInner.instance.app).toString())
        newBuilder.addHeader("app_version_code", DeviceUtils.getAppVersionCode(AGGInner.instance.app).toString())
        newBuilder.addHeader("device_platform", "android")
        // These three device strings go through urlEncoder, unlike os_version and the runtime ids
        // below.
        newBuilder.addHeader("device_type", DeviceUtils.deviceModel.urlEncoder())
        newBuilder.addHeader("device_brand", DeviceUtils.deviceBrand.urlEncoder())
        newBuilder.addHeader("device_manuf", DeviceUtils.deviceManufacturer.urlEncoder())
        newBuilder.addHeader("os_version", DeviceUtils.androidVersion)
        newBuilder.addHeader("channel", "${AGGInner.instance.runtime.appChannel}")
        newBuilder.addHeader("oaid", AGGInner.instance.runtime.oaid)
        newBuilder.addHeader("android_id", AGGInner.instance.runtime.androidId)
        newBuilder.addHeader("device_id", AGGInner.instance.runtime.dId.toString())
        // No token before the first login (IRuntime.getUserToken may be null): an empty one, as its default.
        newBuilder.addHeader("Authorization", AGGInner.instance.runtime.userToken ?: "")
        // The request is built once, so the logged command and the request that proceeds are the
        // same object.
        val finalRequest = newBuilder.build()
        //仅debug模式 显示curl命令
        if (AdLog.debug) {
           print(finalRequest)
        }
        return chain.proceed(finalRequest)
    }
}
