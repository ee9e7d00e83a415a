/*
 * Loads sign-in data from SignInWelfareRepository, turns the server's day list into dialog items
 * and reports each request's outcome through LiveData. Every request runs through rxHttpRequest:
 * onRequest awaits the repository call and posts true with the item, and onError posts false with
 * the same item. It builds two separate item families from one SignInDetailBean: buildDetailVM
 * makes the signin.vm items, and toUiState makes the app.task.vm items. Set sourceType before
 * reloadSignInBean, because the fetch reads it. addCalendarRemind returns early, without posting,
 * until the calendar permission has been granted.
 */
package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import app.common.logWarn
import app.task.vm.SignInDetailVM
import app.task.vm.SignInTaskVM
import app.task.vm.TaskReward
import app.util.DeviceIdentifier
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.util.CalendarReminderHelper
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.data.vm.SignInTaskState
import com.jz.jzdj.ui.dialog.base.getBaseActivity
import com.jz.jzdj.ui.dialog.permission.CalendarPermissionDialog
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import signin.vm.SignInBubbleVM
import signin.vm.SignInDetailVM as SignInDetailItemVM
import signin.vm.SignInTaskVM as SignInTaskItem
import signin.vm.SignInTipVM
import java.util.Calendar

open class BaseSignInViewModel : BaseViewModel() {

    /**
     * In each of these pairs, the Boolean is true only when the request succeeded. On failure the
     * item goes out as it was passed in.
     */
    val signInStateLiveData = MutableLiveData<Pair<Boolean, SignInTaskVM>>()
    val supplementaryStateLiveData = MutableLiveData<Pair<Boolean, SignInTaskVM>>()
    val signInDetailLiveData = MutableLiveData<Pair<Boolean, SignInDetailVM>>()
    /**
     * Set only after doSignIn succeeds. It then holds the mutated item with the server's ad info.
     */
    var signInItem: SignInTaskVM? = null

    /**
     * Set only after watchAdSupplementary succeeds.
     */
    var supplementaryItem: SignInTaskVM? = null


    // The daily and new-user sign-in dialogs (signin.vm models): texts of the card, where it was
    // opened from, and what its button does.
    var topTitle = ""
    var topDesc = ""
    var bottomDesc = ""
    /**
     * Read by reloadSignInBean as the argument to fetchDailySignInDetail.
     */
    var sourceType = SignInFromType.Native

    /** Whether the calendar reminder is already open; the dialog hands it in. */
    var showStatusFetcher: ShowStatusFetcher? = null
    val signInDataLiveData = MutableLiveData<Pair<Boolean, SignInDetailItemVM>>()
    val reloadDataLiveData = MutableLiveData<Pair<Boolean, SignInDetailItemVM>>()
    val signInResultLiveData = MutableLiveData<Pair<Boolean, SignInTaskItem>>()
    val buttonStateLiveData = MutableLiveData<SignInTipVM>()
    /**
     * Receives the result of addEventReminder from addCalendarRemind.
     */
    val remindOpenedLiveData = MutableLiveData<Boolean>()
    val rewardTasks = ArrayList<SignInTaskItem>()
    val todayUnsignedTasks = ArrayList<SignInTaskItem>()

    /** Signs in today's task; the dialogs reload the card when the answer comes. */
    fun signIn(task: SignInTaskItem) {
        // The server's result is discarded. Observers learn only success or failure, together with
        // the task they passed in.
        rxHttpRequest {
            onRequest = {
                SignInWelfareRepository.doSignIn(1).await()
                signInResultLiveData.value = true to task
            }
            onError = { signInResultLiveData.value = false to task }
        }
    }

    /** Reloads the card, so its button follows the reminder and sign-in state. */
    fun refreshSignInTip() = reloadSignInBean()

    /** Adds tomorrow's 9 o'clock sign-in reminder to the calendar, asking for the permission first. */
    fun addCalendarRemind(title: String, fragment: CalendarPermissionDialog) {
        // Without an activity, the call returns and nothing is posted.
        val activity = fragment.getBaseActivity() ?: return
        // Without permission, this call only requests it. Nothing here adds the reminder
        // afterwards, so the method must be called again once the permission is granted.
        if (!fragment.hasCalendarPermissions()) {
            fragment.requestCalendarPermissions()
            return
        }
        // Calendar work runs on IO inside the activity's lifecycleScope. The result is posted
        // after returning to the launching context.
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // If it is 22:30 on the 3rd, the time becomes the 4th at 09:00:00. Milliseconds
                // keep their current value.
                val tomorrow = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_YEAR, 1)
                    set(Calendar.HOUR_OF_DAY, 9)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                }
                // Events with the same title are deleted first, so repeated calls leave a single
                // reminder.
                CalendarReminderHelper.deleteEventByTitle(activity, title)
                CalendarReminderHelper.addEventReminder(activity, title, tomorrow.timeInMillis)
            }
            remindOpenedLiveData.value = result
        }
    }

    /** Turns the server's sign-in days into the dialog's task items. */
    fun buildDetailVM(bean: SignInDetailBean, isNewUser: Boolean): SignInDetailItemVM {
        val tasks = ArrayList<SignInTaskItem>()
        // Set to -1 when the list is null or has no current day.
        val today = bean.list?.indexOfFirst { it.isCurrentDay } ?: -1
        bean.list?.forEachIndexed { index, it ->
            tasks.add(SignInTaskItem().apply {
                progressCount = index + 1
                isCash = it.prizeType == 2
                // A cash prize value of 250 gives 2.5. Non-cash values go unchanged into
                // rewardCount.
                cash = if (isCash) it.prizeVal / 100f else 0f
                rewardCount = if (isCash) 0 else it.prizeVal
                // The new-user grid shows make-up and future days; the daily bar offers the ad
                // double on today's signed day.
                taskState = when {
                    // The first matching case wins. For a new user with today = 3: an unsigned day
                    // 5 gives Not_Arrived, an unsigned day 1 gives Not_Supplementary_CheckIN, and
                    // unsigned day 3 falls through to Not_CheckIN. If today is -1, every unsigned
                    // day falls through to Not_CheckIN.
                    isNewUser && it.isSign -> SignInTaskState.CheckIN
                    isNewUser && today in 0 until index -> SignInTaskState.Not_Arrived
                    isNewUser && index < today -> SignInTaskState.Not_Supplementary_CheckIN
                    it.isSign && it.isCurrentDay && bean.adConfig?.isShowAd == true -> SignInTaskState.WatchAd_Double
                    it.isSign && it.isCurrentDay -> SignInTaskState.Not_WatchAd_Double
                    it.isSign -> SignInTaskState.CheckIN_At_Before
                    else -> SignInTaskState.Not_CheckIN
                }
                isToday = it.isCurrentDay
                label = if (it.isCurrentDay) "今天" else "第${index + 1}天"
                // Only today's item carries the ad config.
                adInfo = if (it.isCurrentDay) bean.adConfig else null
                // The bubble is shown only when privilegeCashVal is positive.
                bubbles = SignInBubbleVM(it.privilegeCashVal > 0, it.privilegeCashVal / 100f)
                // receivable and signedToday never hold together, and both are false on days other
                // than today.
                receivable = it.isCurrentDay && !it.isSign
                signedToday = it.isCurrentDay && it.isSign
            })
        }
        return SignInDetailItemVM(
            tasks,
            if (isNewUser) SignInSourceType.NEWUSER else SignInSourceType.NORMAL
        )
    }

    /*签到数据转换*/

    open fun reloadSignInBean() {

        // On error, an empty bean is converted instead. Its null list yields an empty task list.
        rxHttpRequest {
            onRequest = {
                val signDetail = SignInWelfareRepository.fetchDailySignInDetail(sourceType).await()
                signInDetailLiveData.value = true to signDetail.toUiState()
            }
            onError = {
                signInDetailLiveData.value = false to SignInDetailBean().toUiState()
            }

        }
    }

    /**
     * The item is mutated in place and stored in signInItem before it is posted.
     */
    fun doSignIn(item: SignInTaskVM) {
        rxHttpRequest {
            onRequest = {
                val result = SignInWelfareRepository.doSignIn(1).await()
                logWarn("doSignIn :$result", "zdg")
                item.state = SignInTaskState.CheckIN
                item.adInfo = result.coinAdConfigInfo
                signInItem = item
                signInStateLiveData.value = true to item

            }
            onError = {
                signInStateLiveData.value = false to item
            }
        }
    }

    /**
     * Sends the item's 1-based day number to redoSign.
     */
    fun watchAdSupplementary(item: SignInTaskVM) {
        rxHttpRequest {
            onRequest = {
                val result = SignInWelfareRepository.redoSign(item.count).await()
                logWarn("watchAdSupplementary :$result", "zdg")
                item.state = SignInTaskState.Supplementary_CheckIN
                item.adInfoSecond = result.coinAdConfigInfo
                supplementaryItem = item
                supplementaryStateLiveData.value = true to item
            }
            onError = {
                supplementaryStateLiveData.value = false to item
            }
        }
    }

    /**
     * Suspends until one of the callbacks resumes it. Errors come back as Result.failure rather
     * than being thrown.
     */
    suspend fun watchAdCoinDoubleBySignIn(type: Int) = suspendCancellableCoroutine<Result<Int>> { cont ->
        rxHttpRequest {
            onRequest = {
                val returnCoin = SignInWelfareRepository.claimTaskAdReward(type).await()
                cont.resume(Result.success(returnCoin.coinVal))
            }
            onError = { cont.resume(Result.failure(it)) }
        }
    }


    companion object {
        fun SignInDetailBean.toUiState(): SignInDetailVM {
            // Stays -1 until the item marked isCurrentDay is reached.
            var current = -1
            val signItems = list?.mapIndexed { index, it ->
                val count = index + 1
                val item = SignInTaskVM()
                item.count = count
                item.isCashPrize = it.prizeType == 2
                // Cash prizes are divided by 100 into progress. Other prize values go into id.
                if (it.prizeType == 2) item.progress = it.prizeVal / 100f else item.id = it.prizeVal
                if (it.isCurrentDay) current = index
                item.isNextDay = current + 1 == index
                item.isToday = it.isCurrentDay
                item.isNewUser = isNewUserSign
                item.canResign = canResign
                // The reward flag is true only when privilegeCashVal is non-zero.
                if (it.privilegeCashVal == 0) {
                    item.reward = TaskReward(0f, false)
                } else {
                    item.reward = TaskReward(it.privilegeCashVal / 100f, true)
                }
                // True only when today is the final entry in the list.
                item.isLastDay = it.isCurrentDay && index == (list?.size ?: 0) - 1
                item.dayLabel = if (it.isCurrentDay) "今天" else "第" + count + "天"
                // Example: signType 0 with dayFlag 1 on a past day gives
                // Not_Supplementary_CheckIN. If no branch matches, the item keeps SignInTaskVM's
                // default state.
                if (it.signType == 1) {
                    item.state = SignInTaskState.CheckIN
                } else if (it.signType == 0 && it.isCurrentDay) {
                    item.state = SignInTaskState.Not_CheckIN
                } else if (it.signType == 2 && it.dayFlag == 1) {
                    item.state = SignInTaskState.Supplementary_CheckIN
                } else if (it.signType == 0 && it.dayFlag == 1) {
                    item.state = SignInTaskState.Not_Supplementary_CheckIN
                } else if (it.dayFlag == 3) {
                    item.state = SignInTaskState.Not_Arrived
                }
                // The ad config is looked up again for each item.
                val adConfig = ConfigPresenter.getAdConfig()
                item.adConfig = adConfig?.getAdConfigBeanByTrigger(23)

                item
            } ?: emptyList()
            // Sets isNextDay once more over the whole list. With current = 2, only index 3 is
            // true. With no current day, every item is false.
            signItems.forEachIndexed { index, it ->
                if (current == -1) {
                    it.isNextDay = false
                } else {
                    val value = current + 1
                    if (value == index) {
                        it.isNextDay = true
                    } else {
                        it.isNextDay = false
                    }
                }
            }
            // isNewUserSign picks the source type. avatars and withdrawDesc pass through
            // unchanged.
            return SignInDetailVM(
                signInTasks = ArrayList(signItems),
                sourcetype = if (isNewUserSign) SignInSourceType.NEWUSER else SignInSourceType.NORMAL,
                bottomAvatar = avatars,
                bottomTip = withdrawDesc
            )
        }
    }

    /**
     * There is no onError, so a failure posts nothing. userId falls back to "0" when there is no
     * user, while linkId stays null.
     */
    fun report() {
        rxHttpRequest {
            onRequest = {
                val deviceId = DeviceIdentifier.getDeviceId()
                val linkId = User.get()?.link_id
                val userId = User.get()?.user_id ?: "0"
                UserRepository.reportGameAddiction(deviceId, linkId, userId).await()
            }
        }
    }
}
