/*
 * Relays remote config fetch results to each registered FetchCallback in the order they were
 * added, using one callback list kept in the companion and shared by every dispatcher.
 */
package com.jz.jzdj.app.config

import com.jz.remote.config.FetchCallback

class ConfigCallbackDispatcher : FetchCallback {
    companion object {
        val instance: ConfigCallbackDispatcher by lazy { ConfigCallbackDispatcher() }
        private val callbacks: MutableList<FetchCallback> = ArrayList()
    }

    override fun onError() {
        for (cb in callbacks) {
            cb.onError()
        }
    }

    override fun onSuccess() {
        for (cb in callbacks) {
            cb.onSuccess()
        }
    }

    fun addCallback(callback: FetchCallback) {
        // Duplicates are matched with equals, so a callback added twice is notified only once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }
}
