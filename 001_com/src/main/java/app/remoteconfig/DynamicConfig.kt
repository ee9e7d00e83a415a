/*
 * Looks up string values by key in a map fetched once from the remote config key dynamic_configs.
 */
package app.remoteconfig

import com.jz.remote.config.RemoteConfig

object DynamicConfig {
    private var configs: HashMap<String, String>? = null
    private fun getConfigs(): HashMap<String, String> {
        if (configs == null) {
            configs = RemoteConfig.get("dynamic_configs", HashMap<String, String>(0))
        }
        return configs!!
    }

    /**
     * Returns null when the key is absent.
     */
    fun getString(key: String): String? {
        return getConfigs()[key]
    }
}
