/*
 * Bundles the debug flag, base URL, Gson instance, OkHttp client and MMKV store that configuration
 * code shares.
 */
package app.config

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

data class ConfigSetting(
    val debug: Boolean,
    val url: String,
    val gson: Gson,
    val httpClient: OkHttpClient,
    val store: MMKV,
)
