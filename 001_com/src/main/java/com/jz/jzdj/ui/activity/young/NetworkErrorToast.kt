/*
 * Shows the network error string as a toast only when connected is false; otherwise it does
 * nothing.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.xydj.R
import com.lib.common.ext.showToast

/**
 * 无网络时提示网络错误，有网络时不提示。
 */
fun showNetworkErrorIfDisconnected(connected: Boolean, activity: YoungModeShortVideoActivity) {
    if (!connected) {
        activity.getString(R.string.network_error_toast).showToast()
    }
}
