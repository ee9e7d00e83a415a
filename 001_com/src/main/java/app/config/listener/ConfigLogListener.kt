/*
 * On either config outcome, re-syncs the remote config through ConfigPresenter, then logs the
 * string stored under local_config_cache_v2, with "empty" as the fallback.
 */
package app.config.listener

import app.common.logDebug
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.config.RemoteConfigModule

class ConfigLogListener: ConfigListener {
    override fun onSuccess() {
        ConfigPresenter.syncRemoteConfig()
        logDebug("success: ${RemoteConfigModule.store.getString(
            "local_config_cache_v2",
            "empty"
        )}", null)
    }

    override fun onFailure() {
        ConfigPresenter.syncRemoteConfig()
        logDebug("failed: ${RemoteConfigModule.store.getString(
            "local_config_cache_v2",
            "empty"
        )}", null)
    }

}
