/*
 * Drives continuing payment of a pending VIP order: it loads the pending order's detail, requests
 * pay parameters, then polls the purchase status. Each result is published through LiveData as a
 * Resource (loading, success or fail). loadPrePay stores the returned order id, and the polling
 * loop queries with that id, so polling should start after pre-pay succeeds or after setOrderId is
 * called.
 */
package com.jz.jzdj.ui.viewmodel

import app.ellatia.VipOrderPayVO

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewVipPayContinueViewModel : BaseViewModel() {
    /**
     * Stays empty until setOrderId or a successful loadPrePay, so polling started earlier queries
     * with an empty id.
     */
    private var orderId = ""

    val orderDetailLiveData = MediatorLiveData<Resource<VipOrderPayVO>>()
    val prePayLiveData = PublishLiveData<Resource<VipPayBean>>()
    //订单支付状态
    val payStatusLiveData = PublishLiveData<Resource<VipOrderStatus>>()
    private var queryJob: Job? = null

    fun getOrderId(): String {
        return orderId
    }

    fun setOrderId(orderId: String){
        this.orderId = orderId
    }

    /**
     * Cancels the pending order; the result is ignored and no error handler is set.
     */
    fun cancel(){
        rxHttpRequest {
            onRequest = {
                VipRepository.cancelOrder().await()
            }
        }
    }

    fun loadOrder() {
        rxHttpRequest {
            onRequest = {
                val orderEntity = VipRepository.fetchWaitPayDetail().await()
                orderDetailLiveData.value =
                    Resource.success(VipOrderPayVO.fromDetail(orderEntity))
            }
            onError = {
                orderDetailLiveData.value = Resource.fail(msg = it.errorMessage())
            }
        }
    }

    fun loadPrePay() {
        // Loading is published before the request so observers can show progress.
        prePayLiveData.value = Resource.loading()
        rxHttpRequest {
            onRequest = {
                val payBean = VipRepository.continuePay().await()
                setOrderId(payBean.order_id)
                prePayLiveData.value = Resource.success(payBean)
            }
            onError = {
                prePayLiveData.value = Resource.fail(msg = it.errorMessage())
            }
        }
    }


    /**
     * Compares against the prepay id of the last pre-pay result; when both are absent (null) this
     * also returns true.
     */
    fun isPrepayIdCurrent(prepayId: String?): Boolean {
        return (prePayLiveData.value?.data?.wx_pay_param?.prepayid) == prepayId
    }

    fun cancelQueryTask(){
        queryJob?.cancel()
    }

    fun startQueryPayResultTask() {
        // Stops any earlier loop so only one poll writes payStatusLiveData at a time.
        cancelQueryTask()
        // Queries run at counts 5 down to 0, so there are up to six queries about a second apart.
        var retryCount = 5 //查询5次
        payStatusLiveData.value = Resource.loading() //先转为加载状态
        queryJob = viewModelScope.launch {
            while (true) {
                delay(1000L) //等待一秒查询一次
                val request = VipRepository.fetchBuyStatus(orderId = orderId)
                // A failed request is caught here and counts as a spent attempt instead of ending
                // the loop.
                val result = runCatching { request.await() }
                if (result.isSuccess) {
                    val payStatus = result.getOrThrow()
                    //订单状态已更新或已达最大次数，可以返回
                    if (payStatus.isSuccess || retryCount==0) {
                        payStatusLiveData.value = Resource.success(payStatus)
                        return@launch
                    }
                }
                //查询失败(达到最大次数将当前结果返回出去) 或订单仍为待支付状态
                if (retryCount == 0) {
                    // Reached only when the last query failed.
                    payStatusLiveData.value = Resource(msg = "查询超时稍后再试")
                    return@launch
                }
                retryCount--
            }
        }
    }
}
