/*
 * Shows the network error toast from string resources only when success is false; when success is
 * true, nothing happens.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.xydj.R
import com.lib.common.ext.toast

internal class NetworkErrorToast(
    private val success: Boolean,
    private val activity: ShortVideoActivity2,
) {
    operator fun invoke() {
        if (!success) {
            toast(activity.getString(R.string.network_error_toast))
        }
    }

}
