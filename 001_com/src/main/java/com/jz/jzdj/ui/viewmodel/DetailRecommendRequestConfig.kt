/*
 * Stateless request config that reports a hot theater through the repository under its report
 * endpoint code, with no error handler.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.lib.base_module.net.HttpRequestDsl

object DetailRecommendRequestConfig : Function1<HttpRequestDsl, Unit> {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            TheaterRepository.reportHotTheater().await()
        }
        rxHttpRequest.requestCode = "v1/theater_parent/hot/report"
    }
}
