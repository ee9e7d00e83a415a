package config

import com.jz.remote.config.RemoteConfig

/** The remote config's values as text; null when the key has no value. */
object ConfigStore {
    fun get(key: String): String? = RemoteConfig.get(key, "").ifEmpty { null }

    fun getString(key: String): String? = get(key)
}
