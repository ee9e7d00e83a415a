/*
 * Persists the config JSON as a single string under one fixed MMKV key; read returns null when
 * nothing is stored.
 */
package com.jz.remote.config.impl

import com.jz.remote.config.LocalCache
import com.tencent.mmkv.MMKV

class MmkvLocalCache(
    private val store: MMKV
) : LocalCache {

    private val cacheKey = "local_config_cache_v2"

    override suspend fun read(): String? = store.getString(cacheKey, null)

    override suspend fun write(json: String) {
        store.putString(cacheKey, json)
    }
}
