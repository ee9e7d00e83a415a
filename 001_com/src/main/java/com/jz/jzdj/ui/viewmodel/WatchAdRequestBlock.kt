/*
 * Configures the watch-ad HTTP request: its body calls requestWatchAdCoin, errors go to
 * WatchAdErrorHandler, and it uses loading type 0 with request code v3/sign/view_ad.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal class WatchAdRequestBlock(
    private val adCoin: Int,
    private val viewModel: TodayTaskViewModel,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            onRequest = {
                viewModel.requestWatchAdCoin(adCoin)
            }
            onError = WatchAdErrorHandler(viewModel)
            loadingType = 0
            requestCode = "v3/sign/view_ad"
        }
    }
}
