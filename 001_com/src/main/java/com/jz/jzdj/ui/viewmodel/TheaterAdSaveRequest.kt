/*
 * Configures a callback request DSL to save a theater, with loading type 2, a please-wait message
 * and the v1/theater/save code.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterDetailBean
import com.lib.base_module.net.HttpRequestCallBackDsl

internal class TheaterAdSaveRequest(
    private val theaterParentId: Int,
    private val theaterId: Int,
    private val num: Int
) : (HttpRequestCallBackDsl<TheaterDetailBean>) -> Unit {
    override fun invoke(callback: HttpRequestCallBackDsl<TheaterDetailBean>) {
        // The loader gets this same callback, so the saved result lands in its live data.
        callback.onRequest = TheaterAdSaveLoader(callback, theaterParentId, theaterId, num)
        callback.loadingType = 2
        callback.loadingMessage = "请稍后....."
        callback.requestCode = "v1/theater/save"
    }
}
