/*
 * Loads the red packet rain configuration and publishes it through rainLiveData with a success
 * flag. It also claims the prize for the number of packets the player clicked, and publishes a
 * result code with the coin state through prizeLiveData. buildPacketList turns a loaded
 * RedPacketRainVM into a timed spawn schedule, and buildPrizeLabel turns a RedPacketRainCoinVM
 * into ad offer text and a coin amount. watchAdCoinDoubleByPlayGame wraps a callback-style request
 * as a suspending call, and report sends a request whose result is not kept.
 */
package com.jz.jzdj.ui.activity.redPacketRain.model

import ad.reward.RewardAdManager
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.response.RedPacketRainData
import com.jz.jzdj.data.response.RedPacketRainResultBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.logDebug
import com.lib.common.ext.toErrorMessage
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.suspendCancellableCoroutine

class RedPacketRainViewModel : BaseViewModel() {
    
    // 红包雨数据
    val rainLiveData: MutableLiveData<Pair<Boolean, RedPacketRainVM>> = MutableLiveData()
    
    // 红包领取结果 Pair<code, ViewState>
    // code: 0=成功, 1=参数为0, 2=错误
    val prizeLiveData: MutableLiveData<Pair<Int, RedPacketRainCoinVM?>> = MutableLiveData()
    
    /**
     * 加载红包雨数据
     */
    fun loadRedPacketRain() {
        rxHttpRequest {
            onRequest = {
                val data = SignInWelfareRepository.fetchRedPacketRain().await()
                rainLiveData.value = Pair(true, data.toRainState())
            }
            // On failure, observers still get a value: false with a default RedPacketRainVM. The
            // flag is what tells them apart from success.
            onError = {
                rainLiveData.value = Pair(false, RedPacketRainVM())
            }
            loadingType = 0
        }
    }
    
    /**
     * 领取红包（挑战红包雨）
     */
    fun postCountCoin(clickNum: Int) {
        // A zero click count skips the network and publishes code 1 with a locally built
        // RedPacketRainResultBean. The same locally built bean is published with code 2 when the
        // claim request fails.
        if (clickNum == 0) {
            prizeLiveData.value = Pair(1, RedPacketRainResultBean(100, AdInfo(0, 0, 0, 0, 0, true)).toPrize())
        } else {
            rxHttpRequest {
                onRequest = {
                    val ecpm = RewardAdManager.getSceneEcpm()
                    val bean = SignInWelfareRepository.claimRedPacketRainPrize(clickNum, ecpm).await()
                    prizeLiveData.value = Pair(0, bean.toPrize())
                }
                onError = {
                    prizeLiveData.value = Pair(2, RedPacketRainResultBean(100, AdInfo(0, 0, 0, 0, 0, true)).toPrize())
                }
                loadingType = 0
            }
        }
    }
    
    /**
     * 玩游戏翻倍金币
     */
    suspend fun watchAdCoinDoubleByPlayGame(): Result<Int> = suspendCancellableCoroutine { cont ->
        rxHttpRequest {
            // The coroutine resumes once, with the coin value on success or the error on failure,
            // so callers get a Result instead of a thrown exception.
            onRequest = {
                val data = SignInWelfareRepository.claimAdCoin(8).await()
                cont.resume(Result.success(data.coinVal))
            }
            onError = {
                cont.resume(Result.failure(it))
            }
        }
    }
    
    /**
     * 上报游戏成瘾数据
     */
    fun report(deviceId: String, linkId: String?, userId: String) {
        // The response is awaited but not stored, and no onError handler is set here.
        rxHttpRequest {
            onRequest = { UserRepository.reportGameAddiction(deviceId, linkId, userId).await() }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }
    
    /**
     * 根据红包总数和持续时间，随机分布红包出现时间
     * 每秒出现相同数量的红包，总数等于redPacketTotal
     */
    fun buildPacketList(redPacketRainVM: RedPacketRainVM): List<RedPacketRainPacketVM> {
        // Whole seconds come from integer division, e.g. playDuration 10500 gives 10. The total is
        // split evenly per second, and the remainder is handled below.
        val secondTotal = (redPacketRainVM.playDuration / 1000L).toInt()
        logDebug("redPacketTotal:${redPacketRainVM.redPacketTotal}", "zdg")
        val itemNum = redPacketRainVM.redPacketTotal / secondTotal
        logDebug("itemNum:$itemNum", "zdg")
        //使用二维数组每秒出现一个数组中
        val result = mutableListOf<MutableList<RedPacketRainPacketVM>>()
        repeat(secondTotal) { index ->
            val innerList = mutableListOf<RedPacketRainPacketVM>()
            repeat(itemNum) {
                innerList.add(RedPacketRainPacketVM().apply {
                    this.normalImageUrl = redPacketRainVM.unclickedUrl
                    this.clickedImageUrl = redPacketRainVM.clickedUrl
                })
            }
            result.add(innerList)
        }
        //将余出来的放入到集合中
        val yuchu = redPacketRainVM.redPacketTotal % secondTotal
        if (yuchu != 0) {
            val i = result.size - yuchu
            for (it in i until result.size) {
                val list = result[it]
                list.add(RedPacketRainPacketVM().apply {
                    this.normalImageUrl = redPacketRainVM.unclickedUrl
                    this.clickedImageUrl = redPacketRainVM.clickedUrl
                })
            }
        }
        //定义结果集合
        val resultPacketList = mutableListOf<RedPacketRainPacketVM>()
        //对集合的内元素进行排序
        result.forEachIndexed { index, list ->
            val shuffleAndSort = shuffleAndSort(list)
            shuffleAndSort.forEach {
                // spawnIntervalMin is a random offset inside the second, from 0 to 999 ms, and
                // spawnIntervalMax adds the second's start. For example, offset 250 in second 3
                // gives 3250. Each second is sorted and seconds are appended in order, so the
                // returned list is ascending by spawnIntervalMax.
                it.spawnIntervalMax = it.spawnIntervalMin + 1000 * index
                resultPacketList.add(it)
            }
        }
        logDebug("allRedPacketList.size:${resultPacketList.size}", "zdg")
        return resultPacketList
        
    }
    
    /**
     * Overwrites spawnIntervalMin on the passed packets in place, then returns a new list sorted
     * by that value.
     */
    private fun shuffleAndSort(list: List<RedPacketRainPacketVM>): List<RedPacketRainPacketVM> {
        list.forEach {
            it.spawnIntervalMin = Random.nextLong(1000)
        }
        return list.sortedBy { it.spawnIntervalMin }
    }
    
    /**
     * 将API数据转换为VM状态
     */
    private fun RedPacketRainData.toRainState(): RedPacketRainVM {
        // playDuration is not passed from the response, so it keeps RedPacketRainVM's default.
        return RedPacketRainVM(
            unclickedUrl = this.unclickedImg,
            clickedUrl = this.clickedImg,
            redPacketTotal = this.redCount,
            topUrl = this.backgroundTopImg,
            bottomUrl = this.backgroundBottomImg,
            countDownUrl = this.countdownImg,
            retainPopUrl = this.retainPopImg
        )
    }
    
    /**
     * 将API结果bean转换为RedPacketRainCoinVM
     */
    private fun RedPacketRainResultBean.toPrize(): RedPacketRainCoinVM {
        return RedPacketRainCoinVM(coinValue = this.coinVal, adInfo = this.coinAdConfigInfo)
    }
    
    /**
     * 构建奖励显示文本和金币数量
     * @return Pair<显示文本, 金币数量>
     */
    fun buildPrizeLabel(it: RedPacketRainCoinVM): Pair<String, Int> {
        // A null adInfo or an unlisted type falls to the else branch, which computes the same as
        // type 2: coinValue plus max, with a missing max counted as 0.
        return when (it.adInfo?.type) {
            // Example: coinValue 50 with fixVal 30 gives 80, both in the text and in the returned
            // number.
            1 -> "看广告必赚${it.coinValue + (it.adInfo?.fixVal ?: 0)}金币" to (it.coinValue + (it.adInfo?.fixVal ?: 0))
            2 -> "看广告最高赚${it.coinValue + (it.adInfo?.max ?: 0)}金币" to (it.coinValue + (it.adInfo?.max ?: 0))
            3 -> {
                val xz = if ((it.adInfo?.multiVal ?: 0) > 1) "${it.adInfo?.multiVal}" else ""
                // When multiVal is above 1, the amount is coinValue times (multiVal + 1) and the
                // text shows multiVal, e.g. 50 coins with multiVal 3 gives 200. Otherwise the
                // amount is doubled and no multiplier is shown. The non-null assertion is only
                // reached after multiVal was read as above 1, so adInfo is non-null there.
                val bs = if ((it.adInfo?.multiVal ?: 0) > 1) it.coinValue * (it.adInfo!!.multiVal + 1) else it.coinValue * 2
                "看广告翻${xz}倍 +${bs}金币" to bs
            }

            else -> "看广告最高赚${it.coinValue + (it.adInfo?.max ?: 0)}金币" to (it.coinValue + (it.adInfo?.max ?: 0))
        }
    }
    
    
}
