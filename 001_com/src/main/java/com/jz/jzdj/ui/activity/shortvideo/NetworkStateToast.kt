/*
 * Suspend block holding the connection state from construction; it shows the network error string
 * as a toast only when that state is false.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.xydj.R
import com.lib.common.ext.showToast
import kotlinx.coroutines.CoroutineScope

class NetworkStateToast(private val connected: Boolean, private val activity: ShortVideoActivity2) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
                // A connected state does nothing.
                if (!connected) {
                        activity.getString(R.string.network_error_toast).showToast()
                }
        }
}
