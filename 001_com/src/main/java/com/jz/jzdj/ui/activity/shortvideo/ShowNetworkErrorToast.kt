/*
 * Shows the network_error_toast string as a toast only when success is false; otherwise it does
 * nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.xydj.R
import com.lib.common.ext.showToastWithDefaults

internal suspend fun showNetworkErrorToast(success: Boolean, activity: ShortVideoActivity2) {
    if (!success) {
        showToastWithDefaults(activity.getString(R.string.network_error_toast))
    }
}
