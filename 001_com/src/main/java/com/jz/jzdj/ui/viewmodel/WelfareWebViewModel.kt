/*
 * Sends a game-addiction report for a device and user through UserRepository without returning or
 * storing anything.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest

class WelfareWebViewModel : BaseViewModel() {
    fun report(deviceId: String, extra: String?, userId: String) {
        rxHttpRequest {
            // The response is awaited but not kept, and extra may be null.
            onRequest = {
                UserRepository.reportGameAddiction(deviceId, extra, userId).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }
}
