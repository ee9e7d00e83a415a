/*
 * Exposes the VIP recharge screen's server data through LiveData fields that observers read:
 * status, goods, rights, help messages, order state, retrieve offers and the Alipay description.
 * Most loaders run inside rxHttpRequest and write the awaited repository result to one field. The
 * order, member-activity and bot-token calls instead suspend the caller: each wraps rxHttpRequest
 * in suspendCancellableCoroutine and resumes from either onRequest or onError. createOrder sits on
 * top of the two order calls and turns their untyped result into a VipPayBean or null.
 * retrieveResult is shared by requireRetrieve and loadPayCancelRetrieve, so its observer sees
 * whichever request finished last.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.vip.model.VipHelpCenterMsg
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.VipRequestType
import com.jz.jzdj.data.response.member.AliPayDescConfig
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipRightsListBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.errorMessage
import com.lib.common.util.SPUtils
import viphelp.VipHelpMessage
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NewVipRechargeViewModel : BaseViewModel() {

    val vipStatus = MutableLiveData<VipStatusBean>()

    val vipGoods = MutableLiveData<VipGoodsListBean>()

    val vipOrderStatus = MutableLiveData<VipOrderStatus>()

    val vipRights = MutableLiveData<VipRightsListBean>()

    val cancelOrderResult = MutableLiveData<Any>()

    /**
     * Posts success only when the backend reports a pending order; otherwise it posts a failure
     * carrying a message.
     */
    val waitPayOrder = MutableLiveData<Resource<VipOrderPayInfoBean>>()

    /**
     * Holds values of mixed type: Unit when nothing should be shown, the retrieve bean for a goods
     * pop-up, or the string "normal" for a text pop-up. Observers must branch on the runtime type.
     */
    val retrieveResult = MutableLiveData<Any>()

    val helpCenterMsgs = MutableLiveData<List<VipHelpMessage>>()

    val firstWelfareVipData =
        MutableLiveData<FirstWelfareRetrieveGoodsBean>()

    val aliPayDesc = MutableLiveData<AliPayDescConfig>()

    /**
     * Only the value 1 selects the push dialog type; every other value, 0 included, falls back to
     * the activity dialog type.
     */
    fun requestFirstWelfareVipData(pushShowVipDialog: Int) {
        rxHttpRequest {
            onRequest = {
                val vipRequestType = if (pushShowVipDialog == 1) {
                    VipRequestType.PUSH_SHOW_VIP_DIALOG
                } else {
                    VipRequestType.ACTIVITY_VIP_DIALOG
                }
                // 冷启动次数
                val top = SPUtils.getUserValue("cold_start_count", 1 as Number).toInt()
                firstWelfareVipData.value =
                    VipRepository.fetchFirstWelfareGoods(vipRequestType.value, top).await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/stay_pop"
        }
    }

    /** The first-purchase offer was shown: it is dropped, so it is not shown again. */
    fun firstWelfareShown() {
        firstWelfareVipData.value = null
    }

    fun requestPayWayDesc(){
        rxHttpRequest {
            onRequest = {
                aliPayDesc.value = VipRepository.fetchMarketConsultConfig().await()
            }
        }
    }

    fun requestVipGoods() {
        rxHttpRequest {
            onRequest = {
                val goodsListBean = VipRepository.fetchVipGoodsList().await()
                // 初始化商品倒计时
                goodsListBean.items.forEach {
                    // A countdown is seeded only for discounted goods, those with an originProduct
                    // and a positive timeout. With timeoutSeconds 0, or no originProduct,
                    // discountGoodsCountdown keeps its current value.
                    if (it.originProduct != null && it.timeoutSeconds > 0) {
                        it.discountGoodsCountdown = it.timeoutSeconds
                    }
                }
                vipGoods.value = goodsListBean
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/list"
        }
    }

    fun requestVipStatus() {
        rxHttpRequest {
            onRequest = {
                vipStatus.value = VipRepository.fetchVipStatus().await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/info"
        }
    }

    fun requestVipRights() {
        rxHttpRequest {
            onRequest = {
                vipRights.value = VipRepository.fetchVipRights().await()
            }
        }
    }

    fun requestVipHelpCenterMsg() {
        rxHttpRequest {
            onRequest = {
                val msgList = VipRepository.fetchVipRules().await()
                val result = msgList?.convertHelpCenterMsgs() ?: arrayListOf()
                helpCenterMsgs.value = result
            }
            loadingType = 0
            // The error path also posts an empty list, which lets the help section settle into its
            // empty state instead of waiting.
            onError = {
                helpCenterMsgs.value = arrayListOf()
            }
        }
    }

    fun requireRetrieve() {
        // Runs directly in viewModelScope with runCatching rather than through rxHttpRequest, so
        // every outcome, failure included, posts a value to retrieveResult.
        viewModelScope.launch {
            val result = runCatching {
                VipRepository.fetchPersuadeStayPop().await()
            }
            result.onSuccess {
                // 1. 申请成功 但是无弹窗
                if (!it.isPop) {
                    retrieveResult.value = Unit
                    return@launch
                }
                // Only the GOODS type passes the bean itself; every other pop-up type collapses to
                // the plain string marker.
                if (VipRetrieveType.GOODS == it.type) {
                    // 2. 申请成功 弹窗商品
                    retrieveResult.value = it
                } else {
                    // 3. 申请成功 弹窗文案
                    retrieveResult.value = "normal"
                }
            }.onFailure {
                // 4. 申请失败
                retrieveResult.value = Unit
            }
        }
    }

    /**
     * Bridges the callback request to a suspend call. The result is success with the activities
     * bean, or failure carrying the error passed to onError.
     */
    suspend fun shouldShowMemberExperienceDialog() =
        suspendCancellableCoroutine<Result<MemberActivitiesBean>> { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(
                        Result.success(
                            VipRepository.fetchMemberActivities(
                                type = 1,
                            ).await()
                        )
                    )
                }
                onError = {
                    continuation.resume(Result.failure(it))
                }
            }
        }

    fun cancelOrder() {
        rxHttpRequest {
            onRequest = {
                cancelOrderResult.value = VipRepository.cancelOrder().await()
            }
        }
    }

    fun requestVipOrderStatus(order_id: String) {
        rxHttpRequest {
            onRequest = {
                vipOrderStatus.value = VipRepository.fetchBuyStatus(order_id).await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/order/buy_status"
        }
    }

    /**
     * Resumes with Unit when the request errors, so callers get Any and must check the type of the
     * result. createOrder does exactly that.
     */
    suspend fun createVipOrder(payWay: Int, productId: String?) =
        suspendCancellableCoroutine<Any> { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(VipRepository.payVip(payWay, productId.orEmpty()).await())
                }
                loadingType = 0
                requestCode = "v1/vip/pay"
                onError = { continuation.resume(Unit) }
            }
        }

    /**
     * Orders the goods with the pay way (1 WeChat, 2 Alipay): auto-renew goods sign a contract.
     * isCondition tells where the buy came from (1 the page, 2 a retrieve dialog). Null when no
     * order was made; errorCallback then hears of it.
     */
    suspend fun createOrder(
        goods: VipGoodsBean,
        payWay: Int,
        isCondition: Int,
        errorCallback: ((String) -> Unit)?,
    ): VipPayBean? {
        // Auto-renew goods go through the signing endpoint; all other goods use the plain pay
        // endpoint. Both resume with Unit on error.
        val result = if (goods.autoRene) {
            createVipSignOrder(payWay, goods.productId)
        } else {
            createVipOrder(payWay, goods.productId)
        }
        // Any result that is not a VipPayBean counts as no order: the callback gets an empty
        // message and the method returns null. For example, a network error resumes with Unit,
        // which leads to the callback and a null return.
        if (result !is VipPayBean) errorCallback?.invoke("")
        return result as? VipPayBean
    }

    /** After an Alipay cancel: the backend's offer to keep the user (a goods or a text retrieve). */
    fun loadPayCancelRetrieve(goods: VipGoodsBean) {
        // Writes to the same retrieveResult as requireRetrieve, posting whatever fetchRetainGood
        // returns for this product.
        rxHttpRequest {
            onRequest = {
                retrieveResult.value = VipRepository.fetchRetainGood(goods.productId).await()
            }
        }
    }

    /**
     * Mirrors createVipOrder but calls signPay under its own request code; a null productId is
     * sent as an empty string.
     */
    suspend fun createVipSignOrder(payWay: Int, productId: String?) =
        suspendCancellableCoroutine<Any> { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(VipRepository.signPay(payWay, productId.orEmpty()).await())
                }
                loadingType = 0
                requestCode = "v1/vip/sign_pay"
                onError = { continuation.resume(Unit) }
            }
        }

    fun requestWaitPayOrder() {
        rxHttpRequest {
            onRequest = {
                val res = VipRepository.fetchOrderPayInfo(true).await()
                if (res.hasOrder == true){
                    waitPayOrder.value = Resource.success(res)
                }else{
                    waitPayOrder.value = Resource.fail(msg = "no order")
                }
            }
            onError = {
                waitPayOrder.value = Resource.fail(msg = it.errorMessage())
            }
        }
    }

    /**
     * Resolves to a Resource in both cases: success wraps the bot bean, and failure carries code
     * -1 with the error's message. Unlike the other requests here it sets loadingType to 1.
     */
    suspend fun requestBotToken(nickname: String, foreignId: String, extraInfo: String) =
        suspendCancellableCoroutine<Resource<BotBean>> { continuation ->
            rxHttpRequest {
                onRequest = {
                    continuation.resume(
                        Resource.success(UserRepository.fetchBotToken(
                            nickname,
                            foreignId,
                            extraInfo
                        ).await())
                    )
                }
                onError = {
                    continuation.resume(
                        Resource.fail(
                            -1,
                            it.errorMessage()
                        )
                    )
                }
                loadingType = 1
                loadingMessage = "请稍后....."
                requestCode = "v1/bot/token"
            }
        }

    /**
     * Keeps the input order and drops any entry whose title or link is null or empty. For
     * example, three items where one has a null link yield two messages.
     */
    fun List<VipHelpCenterMsg>.convertHelpCenterMsgs(): List<VipHelpMessage> {
        val list = arrayListOf<VipHelpMessage>()
        forEach {
            // Null fields are mapped to empty strings, so a single isNotEmpty check filters out
            // both missing and blank values.
            val question = it.title ?: ""
            val answer = it.link_url ?: ""
            if (question.isNotEmpty() && answer.isNotEmpty()) {
                list.add(
                    VipHelpMessage(
                        question = question,
                        answer = answer
                    )
                )
            }
        }
        return list
    }
}
