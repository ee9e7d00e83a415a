/*
 * Reports user, ad and theater behaviour to the server as JSON POSTs, each sent through the shared
 * rxHttpRequest wrapper. Subclasses inherit all three reporting calls unchanged.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import rxhttp.async
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

open class ActionAdViewModel : BaseViewModel() {
    //上报用户行为
    fun requestUserAction(json: String) {
        // The caller's JSON string is merged into the post body. The String response is awaited
        // inside this request scope and is not read here.
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("user/action").apply { addAll(json) }
                    .toResponse<String>().async(this).await()
            }
            // All three reports use the same loading type, empty message and empty request code,
            // and differ only in endpoint.
            loadingType = 0
            loadingMessage = ""
            requestCode = ""
        }
    }

    //上报广告行为
    fun requestUserActionAd(json: String) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("user/ad/action").apply { addAll(json) }
                    .toResponse<String>().async(this).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = ""
        }
    }

    //上报剧集行为
    fun requestUserActionTheater(json: String) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postJson("user/theater/action").apply { addAll(json) }
                    .toResponse<String>().async(this).await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = ""
        }
    }

}
