/*
 * Two no-argument callbacks that report whether a fetch succeeded or failed.
 */
package com.jz.remote.config

interface FetchCallback {
    fun onSuccess()
    fun onError()
}
