/*
 * Reports connectivity through the ConnectivityManager of the SDK's app context: true only when an
 * active network exists and reports itself connected.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.net.ConnectivityManager
import com.jz.ad.core.AGGInner

object NetworkUtils {
    fun isNetworkConnect(): Boolean {
        val context: Context? = AGGInner.getInstance().app
        val connectivityManager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
