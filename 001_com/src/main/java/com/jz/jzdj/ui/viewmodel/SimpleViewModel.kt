/*
 * Drives a simple theater list screen and a few one-off app tasks. theaterSimpleList loads page 1
 * and resets paging. loadMoreSimpleList then requests the next page. Both share pageIndex and
 * pageSize and report results through LiveData fields that the UI observes. Two boolean guards
 * stop the widget refresh and the push-token request from repeating once they have done their
 * work.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.repository.AppRepository
import com.jz.jzdj.data.repository.PushRepository
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.common.ext.LogUtil
import kotlinx.coroutines.launch

class  SimpleViewModel : BaseViewModel(){


    /**
     * Set before notifying, so later calls on this instance skip the refresh.
     */
    private var widgetsInitialized = false
    /**
     * Becomes true only when there is no token or the request succeeds, so a call after a failure
     * sends the request again.
     */
    private var pushTokenDeleted = false

    fun initWidgets() {
        if (widgetsInitialized) {
            return
        }
        widgetsInitialized = true
        WidgetManager.notifyRecommendWidget()
        WidgetManager.notifyHistoryWidget()
    }

    fun deletePushToken() {
        if (pushTokenDeleted) {
            return
        }
        val user = User.get()
        val token = user?.token.orEmpty()
        // A missing user or a missing token both give an empty string, so the guard is set without
        // making a request.
        if (token.isEmpty()) {
            pushTokenDeleted = true
            LogUtil.log("user do not has token", "deletePushToken")
            return
        }
        viewModelScope.launch {
            try {
                val response = PushRepository.fetchPushToken().await()
                LogUtil.log("delete push token success:$response", "deletePushToken")
                pushTokenDeleted = true
            } catch (e: Exception) {
                LogUtil.log("delete push token failed:$e", "deletePushToken")
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the last page loaded. A full reload resets it to 1, and it advances only after a
     * load-more succeeds, so a failed load-more retries the same page.
     */
    private var pageIndex = 1
    private val pageSize = 18
    val theaterListLiveData = MutableLiveData<SimpleTheaterListBean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * True when a page came back full: 18 items gives true, and 17 gives false, which ends paging.
     */
    val hasMoreLiveData = MutableLiveData<Boolean>()
    /**
     * Receives only each additional page, while theaterListLiveData receives the first page.
     */
    val loadMoreListLiveData = MutableLiveData<SimpleTheaterListBean>()
    fun theaterSimpleList() {

        rxHttpRequest {
            onRequest = {
                val resp = TheaterRepository.getSimpleTheaterList(page = 1, pageSize = pageSize).await()
                loadingLiveData.value = false
                pageIndex = 1
                hasMoreLiveData.value=resp.list.size >=pageSize
                theaterListLiveData.value = resp
            }
            onError = {
                loadingLiveData.value = false
                hasMoreLiveData.value = false
            }
        }
    }
    fun loadMoreSimpleList() {
        rxHttpRequest {
            onRequest = {
                val nextPage = pageIndex + 1
                val resp = TheaterRepository.getSimpleTheaterList(page = nextPage, pageSize = pageSize).await()
                pageIndex = nextPage
                hasMoreLiveData.value=resp.list.size >=pageSize
                loadMoreListLiveData.value = resp
            }
            onError = {
                hasMoreLiveData.value = false
            }
        }
    }

    /**
     * 举报
     * @param type 举报模式
     */
    fun reportModel(user_code: String,type: Int) : MutableLiveData<Any>? {
        // The caller observes the returned LiveData, which gets the report response through
        // iAwaitLiveData when that is set.
        return rxHttpRequestCallBack<Any> {
            onRequest = {
                iAwaitLiveData?.let { callbackLiveData ->
                    callbackLiveData.value = AppRepository.reportUserMode(user_code,type).await()
                }
            }
        }
    }

}
