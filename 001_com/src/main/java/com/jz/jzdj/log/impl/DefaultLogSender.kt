/*
 * Sends a batch of stat records to the log endpoint as a single JSON POST and reports whether it
 * succeeded. The payload is first logged through LogReporter. The blocking OkHttp call then runs
 * on the IO dispatcher using the shared client. Network IOExceptions become false, while any other
 * exception propagates to the caller.
 */
package com.jz.jzdj.log.impl

import com.google.gson.JsonArray
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.api.NetUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.HttpClientHolder
import app.stat.StatUploader
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.common.logWarn
import java.io.IOException

class DefaultLogSender : StatUploader {
    override suspend fun upload(array: JsonArray): Boolean {
        LogReporter.logMessage("request data: $array")
        return withContext(Dispatchers.IO) {
            try {
                val content = array.toString()
                val request = Request.Builder()
                    .url("${NetUrl.LOG_REPORT_URL}receive")
                    .post(content.toRequestBody("application/json".toMediaType()))
                    .build()
                // execute blocks the IO thread until the server answers or the client's timeouts
                // fail the call with an IOException.
                val response = HttpClientHolder.client.newCall(request).execute()
                // use closes the response whatever the status, and only 2xx codes count as
                // success, so a 500 reply returns false without throwing.
                return@withContext response.use { it.isSuccessful }
            } catch (e: IOException) {
                logWarn(e.message)
                return@withContext false
            }
        }
    }
}
