package app.config.listener

import com.jz.remote.config.FetchCallback

/**
 * Told when the remote config has been fetched or has failed. A [FetchCallback], so that
 * RemoteConfig reports to it directly.
 */
interface ConfigListener : FetchCallback {
    fun onFailure()

    override fun onError() = onFailure()
}
