/*
 * Wires the callback to run unFollowTheaterCoroutine for this theater and count, and to set code
 * to "error" on failure through unFollowTheaterErrorCallback.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.net.HttpRequestCallBackDsl

internal fun ShortVideoViewModel.unFollowTheaterCallback(
    callback: HttpRequestCallBackDsl<String>,
    theaterId: Int,
    followNum: Int,
    code: MutableLiveData<String>
) {
    callback.onRequest = {
        unFollowTheaterCoroutine(callback, theaterId, followNum)
    }
    callback.loadingMessage = "."
    callback.requestCode = "v1/theater/doing_look_v2"
    callback.onError = {
        unFollowTheaterErrorCallback(code, it)
    }
}
