/*
 * Configures an HTTP request DSL to report game addiction through ReportGameAddictionLoader, using
 * loading type 0 and the v1/report/game_addiction request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal class GameAddictionReportRequest(
    private val deviceId: String,
    private val linkId: String,
    private val userId: String
) : (HttpRequestDsl) -> Unit {
    override fun invoke(it: HttpRequestDsl) {
        it.onRequest = ReportGameAddictionLoader(deviceId, linkId, userId)
        it.loadingType = 0
        it.loadingMessage = "."
        it.requestCode = "v1/report/game_addiction"
    }
}
