/*
 * Starts the remote config fetch with settings that point at the common config endpoint and
 * persist into a dedicated MMKV store. It also attaches a logging callback to listeners that
 * accept one; that callback re-syncs ConfigPresenter from RemoteConfig and logs the cached config
 * text, whether the fetch succeeded or failed.
 */
package com.jz.jzdj.app.config

import app.common.logInfo
import com.jz.remote.config.RemoteConfig
import com.lib.base_module.api.AppHosts
import com.lib.common.ext.gson
import com.tencent.mmkv.MMKV
import callback.CallbackAware
import app.config.listener.ConfigListener
import app.remoteconfig.ConfigSetting
import app.http.HttpClientHolder

object RemoteConfigModule {

    /**
     * NONE lazy does no locking on first access.
     */
    private val storeLazy = lazy(LazyThreadSafetyMode.NONE) {
        MMKV.mmkvWithID("remote_config")
    }

    val store get() = storeLazy.value


    /**
     * Both outcomes sync ConfigPresenter first, then log the cached config text from the store, or
     * "empty" when nothing is cached.
     */
    class LogCallback : ConfigListener {
        override fun onSuccess() {
            ConfigPresenter.syncRemoteConfig()
            ("success: " + store.getString("local_config_cache_v2", "empty")).logInfo()
        }

        override fun onFailure() {
            ConfigPresenter.syncRemoteConfig()
            ("failed: " + store.getString("local_config_cache_v2", "empty")).logInfo()
        }
    }

    fun fetchConfig(callback: ConfigListener) {
        // Only listeners implementing CallbackAware get the logging callback; for other listeners,
        // this module never triggers ConfigPresenter.syncRemoteConfig.
        if(callback is CallbackAware){
            callback.setCallback(LogCallback())
        }
        val setting = ConfigSetting(
            false,
            AppHosts.BFF_URL + "v1/config/common_config",
            gson,
            HttpClientHolder.client,
            store
        )
        RemoteConfig.initialize(setting, callback)
    }

}
