/*
 * Persists the whole config JSON string in MMKV under one fixed key. readCache returns null until
 * writeCache has stored something, and each write replaces the previous string.
 */
package app.config

import app.remoteconfig.CacheStore
import com.tencent.mmkv.MMKV

/**
 * 基于MMKV的配置缓存存储
 */
internal class MmkvCacheStore(private val store: MMKV) : CacheStore {
    private val cacheKey = "local_config_cache_v2"
    
    override suspend fun readCache(): String? {
        return store.getString(cacheKey, null)
    }
    
    override suspend fun writeCache(json: String) {
        store.putString(cacheKey, json)
    }
}
