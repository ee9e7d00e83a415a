/*
 * Serializes a batch of event records into one JSON array and posts it asynchronously to the event
 * endpoint, reporting the outcome through an optional boolean callback. Empty batches and missing
 * connectivity are settled before any request is made; otherwise the request is enqueued on the
 * event OkHttp client.
 */
package com.jz.ad.core.event

import com.jz.ad.core.event.db.EventInfo
import com.jz.ad.core.net.AdApiClient
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.NetworkUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

object EventHttp {

    /**
     * For early exits the callback runs on the calling thread; after enqueue it runs on an OkHttp
     * worker thread.
     */
    fun reportImmediately(
        list: List<EventInfo>,
        callback: ((success: Boolean) -> Unit)? = null
    ) {
        try {
            val jsonArray = JSONArray()
            for (event in list) {
                val params = event.buildReportParams()
                val json = JSONObject(params)
                jsonArray.put(json)
            }
            // An empty list counts as success, so callers can treat the batch as done without a
            // request.
            if (jsonArray.length() == 0) {
                callback?.invoke(true)
                return
            }
            // Being offline is reported as failure, leaving retry to the caller.
            if (!NetworkUtils.isNetworkConnect()) {
                callback?.invoke(false)
                return
            }
            if (AdLog.debug) {
                AdLog.print("EventReport", "【event upload server】= $jsonArray")
            }
            val url = AdApiClient.getEventUrl()
            val okhttpRequest = Request.Builder()
                .url(url)
                .post(jsonArray.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()))
                .build()
            AdApiClient.getEventOkHttpClient().newCall(okhttpRequest).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.invoke(false)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response; any non-2xx status yields false.
                    response.use { callback?.invoke(it.isSuccessful) }
                }
            })
        } catch (e: Throwable) {
            // Any exception while building params or the request becomes a failure instead of
            // propagating.
            callback?.invoke(false)
        }
    }
}
