/*
 * Sends a device's report through TheaterRepository.report, awaiting it inside rxHttpRequest under
 * request code "report/game_addiction"; the response is not stored.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.rxHttpRequest

class WelfareWebVM : ActionAdViewModel() {
    fun report(device_id: String, type: String?, nu: String?) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.report(device_id, type, nu).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "report/game_addiction"
        }
    }
}
