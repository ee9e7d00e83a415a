/*
 * Runs a view-model request described by the DSL in viewModelScope and reports its course through
 * the view model's loadingChange LiveData. The loading start is posted before onRequest, and type
 * 2 gets a success or empty state after it. A failure goes to onError if the DSL has one and to
 * the error state if not. Types 1 and 3 get a loading end afterwards.
 */
package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.LoadStatusEntity
import app.loading.LoadingDialogEntity
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/** Runs the request in the view model's scope, showing its loading and failure on the page as the DSL says. */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit) {
    launchRequest(HttpRequestDsl().apply(requestDslClass))
}

/** Like rxHttpRequest; the result comes in the LiveData returned. */
fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val dsl = HttpRequestCallBackDsl<T>()
    val liveData = MutableLiveData<T>()
    // Set before the caller's block runs, so onRequest can post its result into the LiveData
    // returned.
    dsl.iAwaitLiveData = liveData
    launchRequest(dsl.apply(requestDslClass))
    return liveData
}

private fun BaseViewModel.launchRequest(dsl: HttpRequestDsl) {
    viewModelScope.launch {
        val type = dsl.loadingType
        if (type != 0) {
            loadingChange.loading.setValue(LoadingDialogEntity(type, dsl.loadingMessage, true, dsl.requestCode, this))
        }
        try {
            dsl.onRequest(this)
            if (type == 2) {
                if (dsl.requestDataEmpty) loadingChange.showEmpty.setValue(true) else loadingChange.showSuccess.setValue(true)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope is not shown as a failed request.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            val onError = dsl.onError
            if (onError != null) {
                onError(e)
            } else {
                // Only a ParseException carries the backend's code; any other failure is reported
                // with "-1".
                val code = (e as? ParseException)?.errorCode ?: "-1"
                loadingChange.showError.setValue(
                    LoadStatusEntity(dsl.requestCode, e, code, e.errorMessage(), false, type, null))
            }
        } finally {
            // Type 2 ends in its success, empty or error state, so only 1 and 3 are closed here;
            // finally also runs on failure and cancellation.
            if (type == 1 || type == 3) {
                loadingChange.loading.setValue(LoadingDialogEntity(type, dsl.loadingMessage, false, dsl.requestCode, this))
            }
        }
    }
}
