package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.net.HttpRequestCallBackDsl

/**
 * Plugs the follow request into the callback DSL. The request runs followTheaterAndPost with
 * these parameters, and failures go to the error LiveData.
 */
internal class FollowTheaterRequest(
    private val vid: Int,
    private val useDefaultToast: Boolean,
    private val isAutoCollect: Boolean,
    private val from: Int,
    private val error: MutableLiveData<String>,
) : Function1<HttpRequestCallBackDsl<String>, Unit> {

    override fun invoke(rxHttpRequestCallBack: HttpRequestCallBackDsl<String>) {
        rxHttpRequestCallBack.onRequest = {
            followTheaterAndPost(rxHttpRequestCallBack, vid, useDefaultToast, isAutoCollect, from)
        }
        rxHttpRequestCallBack.loadingMessage = "."
        rxHttpRequestCallBack.requestCode = "v1/theater/doing_look_v2"
        rxHttpRequestCallBack.onError = FollowTheaterErrorHandler(error)
    }
}
