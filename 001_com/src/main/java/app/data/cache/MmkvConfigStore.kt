/*
 * Persists the config JSON string in MMKV under one fixed key; load returns null when nothing has
 * been saved.
 */
package app.data.cache

import app.source.AsyncStore
import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的持久化实现
 */
internal class MmkvConfigStore(
    private val store: MMKV
) : AsyncStore {
    private val cacheKey = "local_config_cache_v2"

    override suspend fun load(): String? = store.getString(cacheKey, null)

    override suspend fun save(json: String) {
        store.putString(cacheKey, json)
    }

}
