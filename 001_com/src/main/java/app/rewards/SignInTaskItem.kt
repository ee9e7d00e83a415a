/*
 * Mutable holder for one sign-in task: id, optional reward and ad info, ad and reward flags,
 * progress, with state starting at Not_CheckIN.
 */
package app.rewards

import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.vm.SignInTaskState

/**
 * 签到任务信息
 */
class SignInTaskItem {
    var taskId: Int = 0
    var reward: SignInBonus? = null
    var adInfo: AdInfo? = null
    var showAd: Boolean = false
    var adWatched: Boolean = false//广告是否已看
    var finishedToday: Boolean = false
    var progress: Int = 0
    var rewarded: Boolean = false//奖励是否已领取
    var boosted: Boolean = false
    var state: SignInTaskState =
        SignInTaskState.Not_CheckIN//任务状态
    /**
     * Default label until a caller assigns another.
     */
    var label: String = "今日可领"
}
