/*
 * Carries remote config settings: a debug flag, the endpoint URL, a Gson instance, an OkHttp
 * client and an MMKV store.
 */
package app.remoteconfig

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient

data class ConfigSetting(
    val debug: Boolean,
    val url: String,
    val gson: Gson,
    val httpClient: OkHttpClient,
    val store: MMKV
) {
    /**
     * Fixes debug to false.
     */
    constructor(url: String, gson: Gson, httpClient: OkHttpClient, store: MMKV) :
        this(false, url, gson, httpClient, store)
}
