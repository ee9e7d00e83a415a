/*
 * Keeps one shared remote-config store per process: creating it loads JSON saved locally into an
 * in-memory cache, then fetches server data, merges it, saves it and updates the cache again, all
 * in one coroutine on the main scope. Callers read values through the companion's get, which
 * returns the caller's default until initialize has created the instance. The callback reports the
 * result only after both load steps have run.
 */
package com.jz.remote.config

import android.annotation.SuppressLint
import android.util.Log
import com.jz.remote.config.impl.RemoteConfigFetcher
import app.json2.JsonMerger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.remoteconfig.ConfigSetting
import com.jz.remote.config.impl.GsonConfigCache
import com.jz.remote.config.impl.MmkvLocalCache

class RemoteConfig(private val settings: ConfigSetting, private val callback: FetchCallback) {
    private val scope = MainScope()
    private val fetcher: ConfigSource = RemoteConfigFetcher(settings)
    private val cache: ConfigCache = GsonConfigCache(settings.gson)
    private val localStore: LocalCache = MmkvLocalCache(settings.store)

    init {
        // Construction starts the load right away, so initialize alone is enough to begin network
        // work.
        startInitialFetch()
    }

    private suspend fun loadLocalCache() {
        val json = localStore.read()
        // A null or empty stored string leaves the cache as it was.
        if (!json.isNullOrEmpty()) cache.update(json)
    }

    private suspend fun fetchRemoteConfig() {
        // A null fetch result skips saving and updating, and the callback still gets onSuccess
        // with only local data.
        val rawData = fetcher.fetch() ?: return
        val merged = JsonMerger().mergeObjects(rawData)
        // Saved before the cache update so the next start's loadLocalCache sees the same merged
        // JSON.
        localStore.write(merged.toString())
        cache.update(merged.toString())
    }

    // Loads the local cache first, then refreshes it from the server.
    private fun startInitialFetch() {
        scope.launch {
            try {
                loadLocalCache()
                fetchRemoteConfig()
                "fetch success".logDebug()
                callback.onSuccess()
            } catch (e: Exception) {
                "fetch error: ${e.message}".logDebug()
                // Any Exception from reading, fetching, parsing or writing lands here instead of
                // onSuccess.
                callback.onError()
                e.printStackTrace()
            }
        }
    }

    private fun <T : Any> readCachedValue(key: String, defValue: T): T = cache.get(key, defValue)


    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: RemoteConfig? = null
        fun initialize(config: ConfigSetting, callback: FetchCallback) {
            synchronized(this) {
                // Only the first call creates the instance; later settings and callbacks are
                // ignored.
                if (instance == null) instance = RemoteConfig(config, callback)
            }
        }

        // With no instance, get("x", 5) returns 5.
        operator fun <T : Any> get(key: String, default: T): T =
            instance?.readCachedValue(key, default) ?: default

        /** The same read, under the name most callers use. */
        fun <T : Any> getValue(key: String, default: T): T = get(key, default)


        fun String.logDebug() {
            // Logs nothing while instance is null or debug is off.
            instance?.settings?.let {
                if (it.debug) {
                    Log.d("RemoteConfig", this)
                }
            }

        }
    }
}
