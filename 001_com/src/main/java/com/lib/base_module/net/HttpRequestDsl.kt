package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * One request of a view model: what it does (onRequest), what a failure does (onError; without
 * one the page shows the failure), and how the page shows it is loading: loadingType 0 nothing,
 * 1 the loading dialog with loadingMessage, 2 the page's loading state, 3 the page's own loading.
 */
open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    var onError: ((Throwable) -> Unit)? = null

    var loadingType: Int = 0

    var loadingMessage: String = "请求网络中..."

    /** Tells the page which request a loading or failure belongs to. */
    var requestCode: String = "mmp"

    /** Set by onRequest when its result is empty: with loadingType 2 the page then shows its empty state. */
    var requestDataEmpty: Boolean = false
}

/** A request whose result onRequest puts into iAwaitLiveData, the LiveData that rxHttpRequestCallBack returns. */
class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var iAwaitLiveData: MutableLiveData<T>? = null
}
