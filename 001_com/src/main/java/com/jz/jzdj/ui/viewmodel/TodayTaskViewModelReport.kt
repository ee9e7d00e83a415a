/*
 * Acts as a function applied to an HttpRequestDsl, setting its request lambda to report game
 * addiction for the stored device, link and user ids.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.net.HttpRequestDsl

internal class TodayTaskViewModelReport(private val deviceId: String, private val linkId: String?, private val userId: String) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.apply {
            // The lambda suspends on await until the repository's report call finishes.
            onRequest = {
                UserRepository.reportGameAddiction(deviceId, linkId, userId).await()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }
}
