/*
 * Bundles the debug flag, url, Gson, OkHttp client and MMKV store into one value.
 */
package config

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

data class ConfigSetting(
    val debug: Boolean,
    val url: String,
    val gson: Gson,
    val httpClient: OkHttpClient,
    val store: MMKV
)
