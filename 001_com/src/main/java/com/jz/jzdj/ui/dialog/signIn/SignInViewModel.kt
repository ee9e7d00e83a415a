/*
 * Holds the sign-in dialog's state as LiveData plus the lists and totals that
 * CheckSignInStatusTask rebuilds on each run. Loading goes through LoadSignInBeanRequest into
 * signInBeanLiveData. A caller then passes the page to checkSignInStatus, which fills the lists
 * and posts the card, sometimes through reachedSignInDoubleAd, reachedWatchAdDoubleAtSupplementary
 * or showDefaultStatus. The companion builders turn totals and ad info into the hint and offer
 * texts shared by all these paths.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.formatFloat as format
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.AdInfo
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.ext.LogUtil as Logger
import kotlinx.coroutines.launch
import app.task.vm.SignInTipVM as SignInDialogState
import app.task.vm.SignInDetailVM as SignInPageModel
import app.task.vm.SignInTaskVM as SignInTask

/**
 * 签到相关逻辑放在这个里面处理。
 */

class SignInViewModel: BaseSignInViewModel() {
    /**
     * Only the preview case of the card reads this; while it is null that case is never chosen.
     */
    var repository: ShowStatusFetcher? = null

    /**
     * Recomputed from zero by every checkSignInStatus run; coins are the sum of the days' ids.
     */
    var totalCoins = 0
    var totalCash = 0f

    //签到页数据，first表示请求是否成功
    var signInBeanLiveData = MutableLiveData<Pair<Boolean,SignInPageModel>>()

    // 提醒明日签到是否添加成功，true表示成功了
    val remindResultLiveData = MutableLiveData<Boolean>(false)
    /**
     * Pairs the current ClickStatus with the days it acts on; states with nothing to act on carry
     * an empty list.
     */
    val clickStatusLiveData = MutableLiveData<Pair<ClickStatus,ArrayList<SignInTask>>>()

    /**
     * UI状态数据流，用于驱动界面渲染。
     */
    val uiStateLiveData = MutableLiveData<SignInDialogState>()

    //今日需要签到的
    var todayNeedCheckIn = ArrayList<SignInTask>()

    //需要观看广告补签的
    var needWatchAdSupplementary = ArrayList<SignInTask>()

    //带提现资格奖励的
    var bonusTasks = ArrayList<SignInTask>()

    /** Today's task of the last card worked out; its sign-in and ad double act on it. */
    var todayTask: SignInTask? = null

    /**
     * Each call starts a new request; the result or its default fallback arrives on
     * signInBeanLiveData.
     */
    fun loadSignInBean() = rxHttpRequest(LoadSignInBeanRequest(this))

    /** Reloads the days after the card's action, so the grid and the card follow the backend. */
    fun refreshData() = loadSignInBean()

    /** Works out the card from the loaded days; [onComplete] runs once the totals are summed. */
    fun checkSignInStatus(dataModel: SignInPageModel, onComplete: (() -> Unit)?) {
        // Runs in viewModelScope, so an unfinished computation is cancelled when the view model is
        // cleared.
        viewModelScope.launch { CheckSignInStatusTask(this@SignInViewModel, dataModel, onComplete)() }
    }

    /** Adds tomorrow's sign-in reminder to the calendar, asking [activity] for the permission. */
    fun addCalendarRemind(title: String, activity: BaseActivity<*, *>) {
        // Launched in the activity's lifecycleScope, since the task uses the activity for the
        // permission request and the settings page; it stops if the activity is destroyed.
        activity.lifecycleScope.launch { AddCalendarRemindTask(activity, this@SignInViewModel, title)() }
    }

    /** The coins that the double ad of a sign-in gives ([type]: 5 a sign-in, 4 a new user's). */
    suspend fun requestAdReward(type: Int): Result<Int> = watchAdCoinDoubleBySignIn(type)

    /** The card with no ad offer: what was signed in (or made up) last, and a reminder for tomorrow. */
    fun showDefaultStatus() {
        // A claimed make-up takes precedence over today's sign-in.
        val task = supplementaryItem ?: todayTask
        val bottom = when {
            task == null -> ""
            task.isCashPrize -> "+" + task.progress.format() + "元"
            else -> "+" + task.id + "金币"
        }
        // Identity with supplementaryItem tells which of the two was chosen; with neither, title
        // and bottom are empty.
        val title = if (task == null) "" else if (task === supplementaryItem) "补签成功" else "签到成功"
        clickStatusLiveData.value = Pair(ClickStatus.Reminder_Tomorrow, ArrayList())
        uiStateLiveData.value = SignInDialogState(buildBottomHint(totalCash, totalCoins, bonusTasks), title, "提醒明日来签到", bottom)
    }

    companion object {

        /**
         * 计算底部提示文案：
         * - 存在奖励任务时，优先展示“最高收益”的任务提示
         * - 否则展示七日累积签到的总金币/总现金提示
         */
        fun buildBottomHint(
            totalCash: Float,
            totalCoins: Int,
            bonusTasks: ArrayList<SignInTask>
        ): String {
            if (bonusTasks.size > 0) {
                // Picks the task with the largest reward progress; every entry's reward and its
                // progress must be non-null, since the selector asserts it.
                val maxBonusTask = bonusTasks.maxByOrNull { it.reward?.progress!! }
                if (maxBonusTask != null) {
                    return "连续签到${maxBonusTask.count}天可得提现${maxBonusTask.reward?.progress?.format()}元资格"
                }
            }
            // Example: 700 coins and 0 cash give "签到7天必得700金币"; any cash adds "+…元".
            val isZeroCash = totalCash == 0f
            return if (isZeroCash) {
                "签到7天必得${totalCoins}金币"
            } else {
                "签到7天必得${totalCoins}金币+${totalCash}元"
            }
        }


        /**
         * 构建广告奖励文本展示：
         * - 翻倍类型：multiVal>1 时展示具体倍数，否则按2倍计算
         * - 必赚/最高赚/默认类型：根据类型拼接“看广告必赚/最高赚”的提示
         */
        fun buildAdRewardText(coins: Int, ad: AdInfo): String {
            // Example with 100 coins: type 1 and fixVal 50 give 150; type 3 and multiVal 3 give
            // (3+1)×100 = 400 with "翻3倍"; multiVal 1 or less gives 200 with no multiplier shown.
            // Any other type reads like type 2.
            val adText = when (ad.type) {
                1 -> "看广告必赚${coins + ad.fixVal}金币"
                2 -> "看广告最高赚${coins + ad.max}金币"
                3 -> {
                    var multiStr = ""
                    val multiCoins: Int
                    if (ad.multiVal > 1) {
                        multiStr = ad.multiVal.toString()
                        multiCoins = (ad.multiVal + 1) * coins
                    } else {
                        multiCoins = 2 * coins
                    }
                    "看广告翻${multiStr}倍 +${multiCoins}金币"
                }

                else -> "看广告最高赚${coins + ad.max}金币"
            }
            return adText
        }
    }

    /**
     * 补签成功后，看广告翻倍
     */
    fun reachedWatchAdDoubleAtSupplementary() {
        Logger.log("reachedWatchAdDoubleAtSupplementary", "zdg")
        val supplementaryAdInfo = supplementaryItem
        if (supplementaryAdInfo != null) {
            val realAmount =
                if (supplementaryAdInfo.isCashPrize) "+" + supplementaryAdInfo.progress.format() + "元" else "+" + supplementaryAdInfo.id + "金币"
            Logger.log("it.supplementaryAdInfo:" + supplementaryAdInfo.adInfoSecond + "--->", "zdg")
            // The double offer needs a coin prize, adInfoSecond present with isShowAd, and
            // canResign "1"; anything else shows the default card.
            if (!supplementaryAdInfo.isCashPrize && !(supplementaryAdInfo.adInfoSecond == null || supplementaryAdInfo.canResign != "1" || !supplementaryAdInfo.adInfoSecond!!.isShowAd)) {
                val adText = buildAdRewardText(supplementaryAdInfo.id, supplementaryAdInfo.adInfoSecond!!)
                clickStatusLiveData.value =
                    Pair(ClickStatus.WatchAd_Supplementary_Double, ArrayList<SignInTask>().apply {
                        add(supplementaryAdInfo)
                    })
                uiStateLiveData.value =
                    SignInDialogState(
                        buildBottomHint(totalCash, totalCoins, bonusTasks),
                        "补签成功",
                        adText,
                        realAmount
                    )
            } else {
                showDefaultStatus()
            }
        } else {
            showDefaultStatus()
        }
    }

    /**
     * 签到成功后，看广告翻倍
     */
    fun reachedSignInDoubleAd() {
        val theSignInTask = todayTask
        if (theSignInTask != null) {
            val realAmount =
                if (theSignInTask.isCashPrize) "+" + theSignInTask.progress.format() + "元" else "+" + theSignInTask.id + "金币"
            // The double offer needs a coin prize and adInfo with isShowAd; otherwise, or with no
            // todayTask, the default card is shown.
            if (!theSignInTask.isCashPrize && !(theSignInTask.adInfo == null || !theSignInTask.adInfo!!.isShowAd)) {
                val adText = buildAdRewardText(theSignInTask.id, theSignInTask.adInfo!!)
                clickStatusLiveData.value =
                    Pair(ClickStatus.WatchAd_Double, ArrayList<SignInTask>().apply {
                        add(theSignInTask)
                    })
                uiStateLiveData.value =
                    SignInDialogState(
                        buildBottomHint(totalCash, totalCoins, bonusTasks),
                        "签到成功",
                        adText,
                        realAmount
                    )
            } else {
                showDefaultStatus()
            }
        } else {
            showDefaultStatus()
        }
    }

}
