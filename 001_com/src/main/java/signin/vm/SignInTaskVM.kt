package signin.vm

import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.vm.SignInTaskState

/**
 * 签到内容: 签到项VM
 */
class SignInTaskVM {
    /**
     * A new item starts not checked in, with zero coins and no bubble or ad info; callers set
     * these fields after construction.
     */
    var taskState: SignInTaskState = SignInTaskState.Not_CheckIN // 签到状态
    var label: String = "今日可领" // 签到VIEW的标签
    var rewardCount: Int = 0 // 奖励金币数量
    var bubbles: SignInBubbleVM? = null // 气泡奖励
    var signedToday: Boolean = false // 是否已签到
    var progressCount: Int = 0 // 进度条
    var receivable: Boolean = false // 是否可领取
    var adInfo: AdInfo? = null // 广告信息
    var watchable: Boolean = false // 是否可以观看广告
    var adWatched: Boolean = false // 是否已看广告
    var isToday: Boolean = false // 是否今天
    var locked: Boolean = false // 是否未解锁
    var tomorrowClaim: Boolean = false // 是否明日领取
    var isCash: Boolean = false // 是否现金奖励
    var cash: Float = 0f // 现金奖励(元)
    var claimed: Boolean = false // 是否已领取
}
