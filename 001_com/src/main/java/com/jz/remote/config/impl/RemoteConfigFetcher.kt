/*
 * Fetches config by HTTP GET on the IO dispatcher and returns the response's "data" object as a
 * JSON string, or null without a body.
 */
package com.jz.remote.config.impl

import android.util.Log
import com.google.gson.JsonParser
import com.jz.remote.config.ConfigSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import app.remoteconfig.ConfigSetting

internal class RemoteConfigFetcher(private val config: ConfigSetting) : ConfigSource {

    override suspend fun fetch(): String? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(config.url).get().build()
        // Invalid JSON or a missing "data" object throws here, reaching the caller's catch.
        val data = config.httpClient.newCall(request).execute().body?.charStream()?.use { reader ->
            JsonParser.parseReader(reader).asJsonObject["data"].asJsonObject.toString()
        }
        if (config.debug) {
            Log.d("RemoteConfig", "data: $data")
        }
        data
    }
}
