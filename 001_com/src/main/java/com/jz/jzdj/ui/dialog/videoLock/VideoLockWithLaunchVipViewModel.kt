/*
 * Loads the VIP offers and popup settings that the video lock dialog uses, all from VipRepository.
 * Two request methods post their results into the LiveData fields through rxHttpRequest. Three
 * suspend methods start a job in viewModelScope and resume the caller's
 * suspendCancellableCoroutine once, either with a payload or with Unit. Unit means no popup should
 * be shown. Private builders turn the response beans into view-model objects, treating null flags
 * as false and filling in default texts.
 */
package com.jz.jzdj.ui.dialog.videoLock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.vip.retrieve.VipRetrieveType
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.AchieveLockVipBean
import com.jz.jzdj.data.response.AchieveLockVipVM
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsBean
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.RecommendVipBean
import com.lib.base_module.net.rxHttpRequest
import kotlin.collections.getOrNull
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class VideoLockWithLaunchVipViewModel: VideoLockWithVipViewModel() {
    //推荐的vip商品，
    val vipRecommendBean = MutableLiveData<RecommendVipBean>()
    val achieveLockVip = MutableLiveData<AchieveLockVipVM>()


    /**
     * A null response and a failed request both post an empty AchieveLockVipVM(), so observers
     * still get a value either way.
     */
    fun getAchieveVideoLockInfo(theaterParentId:Int) {
        rxHttpRequest {
            onRequest = {
                val resp = VipRepository.fetchStayPopMeta(theaterParentId).await()
                achieveLockVip.value = resp?.let {
                    buildAchieveLockVip(it)
                } ?: AchieveLockVipVM()
            }
            loadingType = 0
            onError = {
                achieveLockVip.value = AchieveLockVipVM()
            }
        }
    }

    //推荐商品信息
    fun getVipRecommendBean(isAchieveLockNum:Boolean=false){
        rxHttpRequest {
            onRequest = {
                vipRecommendBean.value = VipRepository
                    .fetchRecommendVip(isAchieveLockNum)
                    .await()
            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode  = "v1/vip/goods/recommend"
        }
    }

    /**
     * 原价挽留数据
     */
    suspend fun getOriginalPriceRetrieveGoods(): Any {
        // The caller resumes only when the launched job calls resume, and each branch of the job
        // calls it exactly once. The result is typed Any, so callers have to check whether it is
        // Unit or an OriginalPriceRetrieveGoodsVM.
        return suspendCancellableCoroutine { coroutine ->
            viewModelScope.launch {
                // A thrown error resumes with Unit instead of passing the exception on, so the
                // caller sees a failure the same way as a no-popup answer.
                val bean = try {
                    VipRepository.fetchOriginalPriceGoods().await()
                }catch (e:Throwable){
                    coroutine.resume(Unit)
                    return@launch
                }
                // isPop may be null here, and null counts as "don't show".
                if(bean.isPop!=true){
                    coroutine.resume(Unit)
                    return@launch
                }
                coroutine.resume(buildOriginalPriceRetrieveGoods(bean))
            }
        }
    }

    //载入挽留数据
    suspend fun loadRetrieveGoods(): Any = suspendCancellableCoroutine { coroutine ->
        viewModelScope.launch {
            // This can resume with three kinds of value: Unit on failure or when isPop is false,
            // the response itself when its type equals VipRetrieveType.GOODS, and the string
            // "normal" for any other type.
            val data = try {
                VipRepository.fetchPersuadeStayPop().await()
            }catch (e: Throwable){
                coroutine.resume(Unit)
                return@launch
            }
            if(!data.isPop){
                //不需要显示
                coroutine.resume(Unit)
                return@launch
            }
            if(VipRetrieveType.GOODS==data.type){
                coroutine.resume(data)
            }else{
                coroutine.resume("normal")
            }
        }
    }
    /**
     * 二次挽留
     */
    suspend fun loadTwoRetrieveGoods(theaterParentId:Int): Any = suspendCancellableCoroutine { coroutine ->
        viewModelScope.launch {
            //获取配置项
            val data = try {
                // Unlike loadRetrieveGoods, this returns the response whenever isPop is true,
                // whatever its type.
                VipRepository.fetchStayPop(theaterParentId).await()
            }catch (e: Throwable){
                coroutine.resume(Unit)
                return@launch
            }
            if(!data.isPop){
                //不需要显示
                coroutine.resume(Unit)
                return@launch
            }
            coroutine.resume(data)
        }
    }
    /**
     * The == true comparisons turn null flags into false.
     */
    private fun buildAchieveLockVip(bean: AchieveLockVipBean):AchieveLockVipVM{
        return AchieveLockVipVM(
            isAchieveLockNum = bean.showReducePricePop==true,
            isAchieveLockFrist = bean.deviceFirstPop==true
        )
    }

    private fun buildOriginalPriceRetrieveGoods(bean: OriginalPriceRetrieveGoodsBean):OriginalPriceRetrieveGoodsVM{
        // Each contents entry falls back on its own. Entries 0 and 1 join on the first line of
        // tip, and entry 2 goes on the second. For example, contents = ["A"] gives
        // "A历史最低价\n每日新增全网爆款，开通享千部精品好剧！". tipLight uses the same fallback as entry 1.
        return OriginalPriceRetrieveGoodsVM(
            goods = bean.item,
            title = bean.title?:"享全部热门好剧 ",
            tip = "${bean.contents?.getOrNull(0) ?: "当前价格已是"}${bean.contents?.getOrNull(1) ?: "历史最低价"}\n${bean.contents?.getOrNull(2) ?: "每日新增全网爆款，开通享千部精品好剧！"}",
            tipLight = bean.contents?.getOrNull(1) ?: "历史最低价",
            isPop = bean.isPop,
            url = bean.backgroundUri,
            userGroup = bean.userGroup,
        )
    }


}
