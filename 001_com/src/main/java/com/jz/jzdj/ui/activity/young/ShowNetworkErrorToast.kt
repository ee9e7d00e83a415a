/*
 * Shows the network-error toast only when hasNetwork is false; otherwise it does nothing.
 */
package com.jz.jzdj.ui.activity.young

import com.jz.xydj.R
import com.lib.common.ext.showToast

internal suspend fun YoungModeShortVideoActivity.showNetworkErrorToast(hasNetwork: Boolean) {
    if (!hasNetwork) getString(R.string.network_error_toast).showToast()
}
