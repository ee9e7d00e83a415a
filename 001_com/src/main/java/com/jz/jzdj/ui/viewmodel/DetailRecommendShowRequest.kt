/*
 * Configures a request DSL to report hot theaters through reportHotTheaterAwait, under request
 * code v1/theater_parent/hot/report.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal object DetailRecommendShowRequest : (HttpRequestDsl) -> Unit {
    override fun invoke(request: HttpRequestDsl) {
        request.apply {
            onRequest = {
                reportHotTheaterAwait()
            }
            requestCode = "v1/theater_parent/hot/report"
        }
    }
}
