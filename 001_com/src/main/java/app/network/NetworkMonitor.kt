/*
 * Tracks device connectivity for the whole app. Construction reads the current connected, metered
 * and network-info values, then registers a network callback whose onAvailable and onLost refresh
 * all three. Each update compares the new value with the stored one and emits only on a change, so
 * collectors see transitions rather than repeats. Only the connected state is public, through
 * connectedFlow and isConnected.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.util.Log
import app.ui.AppUtils
import app.ui.createBufferedChannel
import kotlinx.coroutines.flow.Flow

object NetworkMonitor {
    private val connectivityManager =
        AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun updateNetworkInfo() {
        val old = networkInfo
        val newInfo = connectivityManager.getActiveNetworkInfo()
        // NetworkInfo is compared by its string form; null against null counts as no change.
        if (old?.toString() != newInfo?.toString()) {
            networkInfo = newInfo
            networkInfoState.tryEmit(EMPTY(newInfo))
        }
    }

    /**
     * Volatile so reads of isConnected from other threads see the writes made in the callbacks.
     */
    @Volatile
    private var connected = connectivityManager.getActiveNetworkInfo()?.isConnected == true

    @Volatile
    private var networkInfo = connectivityManager.getActiveNetworkInfo()

    private fun setConnected(new: Boolean) {
        if (connected != new) {
            connected = new
            connectedState.tryEmit(new)
        }
    }

    private val connectedState = createBufferedChannel<Boolean>()
    val connectedFlow: Flow<Boolean>
        get() = connectedState

    val isConnected
        get() = connected

    private fun updateMetered() {
        val new = connectivityManager.isActiveNetworkMetered
        if (metered != new) {
            metered = new
            meteredState.tryEmit(new)
        }
    }

    private var metered = connectivityManager.isActiveNetworkMetered

    private val meteredState = createBufferedChannel<Boolean>()
    private val networkInfoState = createBufferedChannel<EMPTY<NetworkInfo?>>()

    /**
     * This block runs after every field above is initialised, which the callbacks depend on.
     */
    init {

        try {
            val networkRequest = NetworkRequest.Builder().build()
            connectivityManager.requestNetwork(networkRequest, object :
                ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    setConnected(true)
                    updateMetered()
                    updateNetworkInfo()
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    setConnected(false)
                    updateMetered()
                    updateNetworkInfo()
                }
            })
        } catch (e: Exception) {
            // If registration throws, the startup values stay and are never refreshed.
            Log.e("NetworkRequest", "Too many requests: $e")
        }
    }
}
