/*
 * Connects the like and share coin tasks to the task server and to the shared ProgressStore. The
 * two progress getters send a GET to v1/task/progress, told apart by type 7 or 8, and publish the
 * parsed CoinProgressBean through LiveData. The two task methods post a theater id, copy the
 * returned counts and coin settings into ProgressStore, and recompute the completion flag from
 * those stored values. They emit a CoinReward when the returned count equals the task target. Each
 * call builds its own parser, which resolves to ResParser for the plain bean types used here.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.AppHosts

import android.util.Log
import androidx.lifecycle.MutableLiveData
import store.ProgressStore
import reward.CoinReward
import com.jz.jzdj.data.response.CoinProgressBean
import com.jz.jzdj.data.response.LikeTaskBean
import com.jz.jzdj.data.response.ShareTaskBean
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import java.lang.reflect.ParameterizedType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * The opt-in is needed for javaType on the typeOf results, which every request method uses to
 * build its parser. Progress reaches the UI through LiveData, while the task counters are kept in
 * ProgressStore.
 */
@OptIn(ExperimentalStdlibApi::class)
class FavShareCoinViewModel : BaseViewModel() {

    companion object {
        /**
         * 根据喜爱进度更新“再喜爱一次即完成任务”的标志
         */
        @JvmStatic
        fun updateCompletionFlag() {
            // 喜爱数再加一即达到任务目标时为true
            ProgressStore.likeNextCompletes = when {
                // Example: likedNum 4 and likeTargetCount 5 gives true. When a response had no
                // info, both are stored as 0, so 1 == 0 gives false. Only the like counters are
                // read, so the result depends on likeTask having stored them first.
                ProgressStore.likedNum + 1 == ProgressStore.likeTargetCount -> true
                else -> false
            }
        }
    }

    // 金币奖励事件LiveData，用于通知UI显示奖励
    val coinRewardEvent = MutableLiveData<CoinReward>()

    private val isSubmitting = MutableLiveData(false)

    // 喜爱进度LiveData，用于观察数据变化并通知UI
    var likeProgress = MutableLiveData<CoinProgressBean>()

    // 分享进度LiveData，用于观察数据变化并通知UI
    var shareProgress = MutableLiveData<CoinProgressBean>()

    /**
     * 获取喜爱进度方法
     * 从服务器获取用户的喜爱进度数据
     */
    fun getLikeProgress() {
        rxHttpRequest {
            // The lambda is the request body handed to rxHttpRequest, and await suspends until the
            // response is parsed. Assigning value rather than posting it relies on this lambda
            // running on the main thread, since LiveData rejects setValue from other threads.
            this.onRequest = {
                // 发送请求获取喜爱进度
                val request = RxHttp.get("v1/task/progress")
                request.setDomainIfAbsent(AppHosts.TASK_URL)
                request.add("type", 7)  // 类型7表示喜爱

                // 返回类型为包装类型时取其实际类型，并用对应解析器包装
                val type = typeOf<CoinProgressBean>().javaType
                // CoinProgressBean is not parameterized, so actualType equals type and resParser
                // is used as is; the OkResponseParser wrapper applies only when the requested type is
                // OkResponse<T>.
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<CoinProgressBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser: Parser<CoinProgressBean> =
                    if (actualType != type) OkResponseParser(resParser) as Parser<CoinProgressBean> else resParser

                // 更新LiveData，通知UI数据已更新
                likeProgress.value = AwaitImpl(request, parser).await()
            }
        }
    }

    /**
     * 获取分享进度方法
     * 从服务器获取用户的分享进度数据
     * @param theaterParentId 剧院父ID
     */
    fun getShareProgress(theaterParentId: Int) {
        rxHttpRequest {
            // Same flow as getLikeProgress, except that theater_parent_id is sent along with type
            // 8, so the result is scoped to that parent theater.
            this.onRequest = {
                // 发送请求获取分享进度
                val request = RxHttp.get("v1/task/progress")
                request.setDomainIfAbsent(AppHosts.TASK_URL)
                request.add("theater_parent_id", theaterParentId)
                request.add("type", 8)  // 类型8表示分享

                // 返回类型为包装类型时取其实际类型，并用对应解析器包装
                val type = typeOf<CoinProgressBean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<CoinProgressBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser: Parser<CoinProgressBean> =
                    if (actualType != type) OkResponseParser(resParser) as Parser<CoinProgressBean> else resParser

                // 更新LiveData，通知UI数据已更新
                shareProgress.value = AwaitImpl(request, parser).await()
            }
        }
    }

    /**
     * 记录用户喜爱剧
     * @param theaterId 剧院ID
     */
    fun likeTask(theaterId: Int) {
        rxHttpRequest {
            // Order matters here: ProgressStore is written before updateCompletionFlag, because
            // the flag is computed from the stored likedNum and likeTargetCount. Missing fields
            // fall back to 0, and a missing coin type falls back to 1.
            this.onRequest = {
                // 发送请求记录用户喜爱剧
                val request = RxHttp.postJson("/v1/task/like")
                request.setDomainIfAbsent(AppHosts.TASK_URL)
                request.add("theater_id", theaterId)

                // 返回类型为包装类型时取其实际类型，并用对应解析器包装
                val type = typeOf<LikeTaskBean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<LikeTaskBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser: Parser<LikeTaskBean> =
                    if (actualType != type) OkResponseParser(resParser) as Parser<LikeTaskBean> else resParser
                val response = AwaitImpl(request, parser).await()

                Log.d("WF",response.toString())

                // 更新喜爱进度
                ProgressStore.likedNum = response.liked_num ?: 0

                // 更新喜爱任务信息
                ProgressStore.likeTargetCount = response.info?.count ?: 0
                ProgressStore.likeCoinType = response.info?.coin_type ?: 1
                ProgressStore.likeCoinVal = response.info?.coin_val ?: 0

                // 更新任务完成标志
                updateCompletionFlag()

                // 如果达到赠送金币条件，则触发金币奖励事件
                if (response.liked_num == response.info?.count){
                    // The check compares the raw response fields, not the defaulted stored values,
                    // and needs exact equality. For example, liked_num 5 with count 5 emits a
                    // reward of coin_val, while 6 with count 5 emits nothing. The second argument
                    // is 1 here and 0 in shareTask.
                    val coin = CoinReward(
                        response.info?.coin_val ?: 0,
                        1,
                        true
                    )
                    // A single value is held, so an observer that is inactive when several rewards
                    // arrive sees only the latest one once it becomes active.
                    coinRewardEvent.value = coin
                }
            }
        }
    }

    /**
     * 记录用户分享剧
     * @param theaterId 剧院ID
     */
    fun shareTask(theaterId: Int) {
        rxHttpRequest {
            // Mirrors likeTask for the share counters, and also clears ProgressStore.shareFlag on
            // every parsed response before the flag update. updateCompletionFlag still recomputes
            // only from the like counters.
            this.onRequest = {
                // 发送请求记录用户分享剧
                val request = RxHttp.postJson("v1/task/share")
                request.setDomainIfAbsent(AppHosts.TASK_URL)
                request.add("theater_id", theaterId)

                // 返回类型为包装类型时取其实际类型，并用对应解析器包装
                val type = typeOf<ShareTaskBean>().javaType
                val actualType = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == OkResponse::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val resParser = ResParser<ShareTaskBean>(actualType)
                @Suppress("UNCHECKED_CAST")
                val parser: Parser<ShareTaskBean> =
                    if (actualType != type) OkResponseParser(resParser) as Parser<ShareTaskBean> else resParser
                val response = AwaitImpl(request, parser).await()

                Log.d("WF",response.toString())

                // 更新分享进度
                ProgressStore.sharedNum = response.shared_num ?: 0

                // 更新分享任务信息
                ProgressStore.shareTargetCount = response.info?.count ?: 0
                ProgressStore.shareCoinType = response.info?.coin_type ?: 1
                ProgressStore.shareCoinVal = response.info?.coin_val ?: 0

                // 重置分享标志
                ProgressStore.shareFlag = false

                // 更新任务完成标志
                updateCompletionFlag()

                // 如果达到赠送金币条件，则触发金币奖励事件
                if (response.shared_num == response.info?.count){
                    // Same exact-equality rule as in likeTask, this time comparing shared_num with
                    // count, with 0 as the second argument.
                    val coin = CoinReward(
                        response.info?.coin_val ?: 0,
                        0,
                        true
                    )
                    coinRewardEvent.value = coin
                }
            }
        }
    }
}
