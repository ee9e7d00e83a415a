package com.jz.jzdj.log.impl

import com.google.gson.JsonArray
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.api.NetUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.HttpClientHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import app.security.VipSecurityUtils
import java.io.IOException

class DefaultLogSender {
    suspend fun send(array: JsonArray): Boolean {
        LogReporter.log("request data: $array")
        return withContext(Dispatchers.IO) {
            try {
                val content = array.toString()
                val request = Request.Builder()
                    .url("${NetUrl.LOG_REPORT_URL}receive")
                    .post(content.toRequestBody("application/json".toMediaType()))
                    .build()
                // execute() blocks, which is why this runs inside Dispatchers.IO.
                val response = HttpClientHolder.client.newCall(request).execute()
                // A non-2xx status yields false without throwing.
                return@withContext response.isSuccessful
            } catch (e: IOException) {
                VipSecurityUtils.logInfo(e.message, null)
                return@withContext false
            }
        }
    }
}
