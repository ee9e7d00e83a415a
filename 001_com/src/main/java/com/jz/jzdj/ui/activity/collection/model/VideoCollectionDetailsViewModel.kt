/*
 * Backs a video collection detail page. It loads a page of collection items into the inherited
 * recommendBigBeanLiveData and maps that response into item view models, flagging the current
 * item. It sets the server-side collect state and keeps the local collected flag in step with each
 * result. It also runs VIP goods, order status, VIP info, payment and order cancellation requests.
 * Most results reach the UI through LiveData exposed by getters, while the payment and retrieve
 * calls suspend the caller until a single value is ready.
 */
package com.jz.jzdj.ui.activity.collection.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.utils.PublishLiveData
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.LogUtil
import com.lib.common.ext.errorMessage
import com.lib.common.ext.showToast
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import player.formatTimestamp
import player.logMessage

class VideoCollectionDetailsViewModel : ExpiryVideoRecommendViewModel() {



   /**
    * Set to true whenever a loaded page has no items; nothing here resets it.
    */
   private val emptyState = MutableLiveData<Any>()

    /**
     * Outcome of cancelCollection: true after the server accepts the change, false on error.
     */
    private val collectLiveData = PublishLiveData<Boolean>()

    /**
     * First value is whether doCollection succeeded; the second echoes isCollectionDialog so the
     * observer knows where the request came from.
     */
    private val collectResult = PublishLiveData<Pair<Boolean, Boolean>>()

    /**
     * Holds the list index and parent_id of the item whose is_position is 1; toItemList sets it
     * while mapping.
     */
    private val positionLiveData = PublishLiveData<Pair<Int, Int>>()
    /**
     * Follows the server's collect state: taken from each non-empty detail response and changed
     * only after a collect or cancel request succeeds, so a failed request leaves it as it was.
     */
    var collected = false
     val vipGoodsData = MutableLiveData<VipGoodsListBean>()
    private val orderCancelData = MutableLiveData<Any>()
    val vipOrderStatusData = MutableLiveData<VipOrderStatus>()
    val vipStatusData = MutableLiveData<VipStatusBean>()

    // True while the top list is open or the seek bar is dragged: the page's item info is hidden.
    val isHideItemInfo = MutableLiveData(false)


    fun getVideoCollectionDetails(collectionId: Int, offsetId: Int) {
        // Negative offsets are clamped, so -1 requests position 0.
        val position = if (offsetId < 0) 0 else offsetId
        rxHttpRequest {
            onRequest = {
                val rsp = TheaterRepository.getCollectionItemDetail(collectionId, position).await()
                val list = rsp.list
                if (list.isNullOrEmpty()) {
                    // An empty or null list only signals emptyState; recommendBigBeanLiveData, the expiry
                    // time and collected keep their previous values.
                    emptyState.value = true
                } else {
                    clearPlayUrlTask()
                    // A missing expiry time is stored as 0.
                    expiryTime = rsp.earliest_expiry_time ?:0
                    logMessage("data load init expiryTime: ${rsp.earliest_expiry_time ?: 0}")
                    // Only an is_set_collect value of exactly 1 counts as collected.
                    collected = rsp.is_set_collect == 1
                    recommendBigBeanLiveData.value = rsp
                }
                LogUtil.log("rsp.next_id:${rsp.next_id}", "zdg")
            }
            loadingMessage = "加载中....."
            // The first load uses loadingType 2, while the follow-up load and every other request
            // here use 0.
            loadingType = 2
            onError = {
                it.errorMessage().showToast()
            }
            requestCode = "v1/theater_parent_set/detail"
        }
    }
    fun getOrderCancelData(): MutableLiveData<Any> {
        return orderCancelData
    }


    fun getEmptyState(): MutableLiveData<Any> {
        return emptyState
    }

    fun getCollectLiveData(): PublishLiveData<Boolean> {
        return collectLiveData
    }
    fun getPositionLiveData(): PublishLiveData<Pair<Int, Int>> {
        return positionLiveData
    }
    fun getCollectResult(): PublishLiveData<Pair<Boolean, Boolean>> {
        return collectResult
    }

    fun getRecommendItems(): MutableList<VideoCollectionDetailsItemVM> {
        // Returns an empty list when no response has loaded yet or the stored value is not a
        // RecommendVideoBigBean.
        val recommendBean = recommendBigBeanLiveData.value as? RecommendVideoBigBean ?: return mutableListOf()
        return toItemList(recommendBean)
    }

    fun toItemList(recommend: RecommendVideoBigBean): MutableList<VideoCollectionDetailsItemVM> {
        val items = mutableListOf<VideoCollectionDetailsItemVM>()
        // Items stay in response order. If several items are flagged with is_position, each one
        // sets positionLiveData in turn.
        recommend.list?.forEachIndexed { index, it ->
            if (it.is_position == 1) {
                positionLiveData.value = Pair(index, it.parent_id)
            }
            // With is_over 1 and num 12 the label reads "更新至 12 集". Otherwise it shows the full
            // episode total, e.g. theater_parent_total 30 gives "30集全".
            val tips = if (it.is_over == 1) {
                "更新至 ${it.num} 集"
            } else {
                "${it.theater_parent_total}集全"
            }

            items.add(
                VideoCollectionDetailsItemVM(
                    position = index + 1,
                    topCover = it.cover_url ?: "",
                    topName = it.title,
                    topHotValue = (it.num_desc ?: "113万播放").replace("热度值", ""),
                    theaterParentId = it.parent_id,
                    theaterId = it.theater_id,
                    num = it.num,
                    materialId = it.material_id,
                    updataTxt = tips
                )
            )
        }
        return items
    }

    fun loadVipGoods() {
        rxHttpRequest {
            onRequest = {
                VipRepository.fetchVipGoodsList().await().let {
                    it.items.forEach {
                        // A countdown is set only for goods that have an originProduct and a
                        // positive timeoutSeconds; other items keep their discountGoodsCountdown
                        // unchanged.
                        if(it.originProduct != null && it.timeoutSeconds > 0){
                            /*有原价的折扣商品，按超时秒数设置倒计时*/
                            it.discountGoodsCountdown = it.timeoutSeconds
                        }
                    }
                    // The list is published only after the countdowns are filled in, so observers
                    // see them on first delivery.
                    vipGoodsData.value = it
                }
            }
            loadingMessage = "加载中....."
            loadingType = 0
            requestCode = "v1/vip/goods/list"
        }
    }

    fun loadVipOrderStatus(orderId : String){
        rxHttpRequest {
            onRequest = {
                vipOrderStatusData.value = VipRepository.fetchBuyStatus(orderId).await()
            }
            loadingMessage = "加载中....."
            loadingType = 0
            requestCode = "v1/vip/order/buy_status"
        }
    }

    fun loadVipStatus(){
        rxHttpRequest {
            onRequest = {
                vipStatusData.value = VipRepository.fetchVipStatus().await()
            }
            loadingMessage = "加载中....."
            loadingType = 0
            requestCode = "v1/vip/info"
        }
    }

    /**
     * Follows the same steps as getVideoCollectionDetails, but uses loadingType 0, logs the expiry
     * time in formatted form, and logs next_id only when the page has items.
     */
    fun loadNextVideoCollectionDetails(collectionId: Int, offsetId: Int) {
        val position = if (offsetId < 0) 0 else offsetId
        rxHttpRequest {
            onRequest = {
                val rsp = TheaterRepository.getCollectionItemDetail(collectionId, position).await()
                val list = rsp.list
                if (list.isNullOrEmpty()) {
                    emptyState.value = true
                } else {
                    clearPlayUrlTask()
                    expiryTime = rsp.earliest_expiry_time ?:0
                    logMessage("data load init expiryTime: ${formatTimestamp(rsp.earliest_expiry_time ?: 0)}")
                    collected = rsp.is_set_collect == 1
                     recommendBigBeanLiveData.value = rsp
                    LogUtil.log("load rsp.next_id:${rsp.next_id}", "zdg")
                }
            }
            loadingMessage = "加载中....."
            loadingType = 0
            onError = {
                it.errorMessage().showToast()
            }
            requestCode = "v1/theater_parent_set/detail"
        }
    }


    /**
     * A success posts (true, isCollectionDialog) and sets collected; an error posts (false,
     * isCollectionDialog) and leaves collected untouched.
     */
    fun doCollection(collectionId: Int, isCollectionDialog: Boolean) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.setCollectionLooking(collectionId, true).await()
                collectResult.value = Pair(true, isCollectionDialog)
                collected = true
            }
            loadingType = 0
            onError = {
                collectResult.value = Pair(false, isCollectionDialog)
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    fun cancelCollection(collectionId: Int) {
        rxHttpRequest {
            onRequest = {
                TheaterRepository.setCollectionLooking(collectionId, false).await()
                collectLiveData.value = true
                collected = false
            }
            loadingType = 0
            onError = {
                collectLiveData.value = false
            }
            requestCode = "v1/theater_parent_set/doing_look"
        }
    }

    /**
     * Suspends until the request finishes. It resumes with the order object on success and with
     * Unit on error, so callers tell the two apart by type. A null productId is sent as an empty
     * string.
     */
    suspend fun createVipOrder(payMethod: Int, productId: String?): Any? {
        return suspendCancellableCoroutine { cor ->
            rxHttpRequest {
                onRequest = {
                    val order = VipRepository.payVip(payMethod, productId ?: "").await()
                    cor.resume(order)
                }
                loadingType = 0
                requestCode = "v1/vip/pay"
                onError = {
                    cor.resume(Unit)
                }
            }
        }
    }

    /**
     * Works like createVipOrder but calls the signing payment endpoint; the success value is the
     * order and an error gives Unit.
     */
    suspend fun createVipSignOrder(payMethod: Int, productId: String?): Any? {
        return suspendCancellableCoroutine { cor ->
            rxHttpRequest {
                onRequest = {
                    val order = VipRepository.signPay(payMethod, productId ?: "").await()
                    cor.resume(order)
                }
                loadingType = 0
                requestCode = "v1/vip/sign_pay"
                onError = {
                    cor.resume(Unit)
                }
            }
        }
    }

    /**
     * A null or empty orderId returns at once without any request.
     */
    fun cancelOrder(orderId: String?) {
        if (orderId.isNullOrEmpty()) {
            return
        }
        rxHttpRequest {
            onRequest = {
                orderCancelData.value = VipRepository.cancelOrder().await()
            }
        }
    }

    /**
     * Resumes with Unit when no pop should show or the request fails. It resumes with the response
     * itself when its type is VipRetrieveType.GOODS, and with the string "normal" for any other
     * type.
     */
    suspend fun loadRetrieveGoods(): Any? {
        return suspendCancellableCoroutine { continuation ->
            viewModelScope.launch {
                // runCatching around await turns a failed request into onFailure, so the
                // continuation is still resumed.
                VipRepository.fetchPersuadeStayPop().runCatching {
                    await()
                }.onSuccess {
                    if (it.isPop.not()) {
                        continuation.resume(Unit)
                        // Leaving the launch block here keeps the type check below from resuming
                        // the continuation a second time.
                        return@launch
                    }
                    if (VipRetrieveType.GOODS == it.type) {
                        continuation.resume(it)
                    } else {
                        continuation.resume("normal")
                    }
                }.onFailure {
                    continuation.resume(Unit)
                }
            }
        }
    }
}
