/*
 * Wires the callback so that its request runs theaterAdSaveCoroutine with these ids and count,
 * under loading type 2 and the theater save request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestCallBackDsl
import com.jz.jzdj.data.response.TheaterDetailBean

internal fun ShortVideoViewModel.theaterAdSaveCallback(
    callback: HttpRequestCallBackDsl<TheaterDetailBean>,
    id: Int,
    theaterId: Int,
    num: Int
) {
    callback.onRequest = {
        theaterAdSaveCoroutine(callback, id, theaterId, num)
    }
    callback.loadingType = 2
    callback.loadingMessage = "请稍后....."
    callback.requestCode = "v1/theater/save"
}
