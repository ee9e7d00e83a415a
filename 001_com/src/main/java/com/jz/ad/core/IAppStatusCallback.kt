/*
 * Called when the app moves to the background, with the fromReport flag.
 */
package com.jz.ad.core

/**
 * 应用前后台切换回调
 */
interface IAppStatusCallback {
    fun onAppBackground(fromReport: Boolean)
}
