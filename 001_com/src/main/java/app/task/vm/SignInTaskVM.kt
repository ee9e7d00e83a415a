/*
 * Mutable state for one sign-in day entry: its check-in state, reward, counter and the ad data
 * tied to it, all set field by field after construction.
 */
package app.task.vm

import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.AdInfo
import com.jz.jzdj.data.vm.SignInTaskState

class SignInTaskVM {
    var id: Int = 0
    var progress: Float = 0f
    var state: SignInTaskState = SignInTaskState.Not_CheckIN
    var dayLabel: String = "今天"
    /**
     * Null until a reward is assigned; its visibility is tracked separately by rewardVisible.
     */
    var reward: TaskReward? = null
    var rewardVisible = false
    var adInfo: AdInfo? = null
    var adFinished = false
    var adEnabled = false
    var adConfig: AdConfigBean? = null
    var extraAdEnabled = false
    var extraAdFinished = false
    /**
     * Second ad slot, kept apart from adInfo and paired with the extra-ad flags.
     */
    var adInfoSecond: AdInfo? = null
    var count: Int = 0
    var countVisible = false
    var isCashPrize = false
    var isNextDay = false
    var isToday = false
    var isNewUser = false
    /**
     * A nullable string rather than a flag, and null until set.
     */
    var canResign: String? = null
    var isLastDay = false
}
