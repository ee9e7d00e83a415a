/*
 * Reads the remote "dynamic_configs" map on first use and answers all later lookups from that
 * copy, which is held in the companion.
 */
package com.jz.jzdj.app.config

import com.jz.remote.config.RemoteConfig

class DynamicConfigCache private constructor() {
    companion object {
        val instance: DynamicConfigCache by lazy { DynamicConfigCache() }
        private var cache: HashMap<String, String>? = null
    }

    fun getDynamicConfigs(): HashMap<String, String> {
        var configs = cache
        if (configs == null) {
            // An empty default map is cached too, so later calls never query RemoteConfig again.
            configs = RemoteConfig.get<HashMap<String, String>>("dynamic_configs", HashMap(0))
            cache = configs
        }
        return configs
    }

    fun getDynamicConfig(key: String): String? {
        return getDynamicConfigs()[key]
    }
}
