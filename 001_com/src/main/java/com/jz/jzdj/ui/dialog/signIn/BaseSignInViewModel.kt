package com.jz.jzdj.ui.dialog.signIn

import androidx.lifecycle.MutableLiveData
import app.helper.CommonUtils
import app.common.logWarn
import app.task.vm.SignInDetailVM
import app.task.vm.SignInTaskVM
import app.task.vm.TaskReward
import app.util.DeviceIdentifier
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.member.SignInDetailBean
import com.jz.jzdj.data.vm.SignInSourceType
import com.jz.jzdj.data.vm.SignInTaskState
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

open class BaseSignInViewModel : BaseViewModel() {

    val signInStateLiveData = MutableLiveData<Pair<Boolean, SignInTaskVM>>()
    val supplementaryStateLiveData = MutableLiveData<Pair<Boolean, SignInTaskVM>>()
    val signInDetailLiveData = MutableLiveData<Pair<Boolean, SignInDetailVM>>()
    var signInItem: SignInTaskVM? = null

    var supplementaryItem: SignInTaskVM? = null


    /*签到数据转换*/

    fun reloadSignInBean() {

        rxHttpRequest {
            onRequest = {
                val signDetail = CommonUtils.fetchSignDetail().await()
                signInDetailLiveData.value = true to signDetail.toUiState()
            }
            onError = {
                // Observers still get a value on failure, built from an empty bean.
                signInDetailLiveData.value = false to SignInDetailBean().toUiState()
            }

        }
    }

    fun doSignIn(item: SignInTaskVM) {
        rxHttpRequest {
            onRequest = {
                val result = CommonUtils.doSignV2().await()
                logWarn("doSignIn :$result", "zdg")
                // The state, adInfo and signInItem change only after a successful response. On
                // error the item is posted back unchanged, paired with false.
                item.setState(SignInTaskState.CheckIN)
                item.adInfo = result.coinAdConfigInfo
                signInItem = item
                signInStateLiveData.value = true to item

            }
            onError = {
                signInStateLiveData.value = false to item
            }
        }
    }

    fun watchAdSupplementary(item: SignInTaskVM) {
        rxHttpRequest {
            onRequest = {
                val result = CommonUtils.redoSign(item.count).await()
                logWarn("watchAdSupplementary :$result", "zdg")
                item.setState(SignInTaskState.Supplementary_CheckIN)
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
     * Suspends until the request ends. A failure comes back as Result.failure instead of being
     * thrown.
     */
    suspend fun watchAdCoinDoubleBySignIn(type: Int) = suspendCancellableCoroutine<Result<Int>> { cont ->
        rxHttpRequest {
            onRequest = {
                val returnCoin = CommonUtils.claimTaskAd(type).await()
                cont.resume(Result.success(returnCoin.coinVal))
            }
            onError = { cont.resume(Result.failure(it)) }
        }
    }


    companion object {
        fun SignInDetailBean.toUiState(): SignInDetailVM {
            var current = -1
            val signItems = list?.mapIndexed { index, it ->
                val count = index + 1
                val item = SignInTaskVM()
                item.count = count
                item.isCashPrize = it.prizeType == 2
                // Cash prizes are stored in hundredths, so a prizeVal of 250 becomes a progress of
                // 2.5. For any other prizeType, prizeVal is used as the id.
                if (it.prizeType == 2) item.progress = it.prizeVal / 100f else item.id = it.prizeVal
                if (it.isCurrentDay) current = index
                item.isNextDay = current + 1 == index
                item.isToday = it.isCurrentDay
                item.isNewUser = isNewUserSign
                item.canResign = canResign
                // A privilegeCashVal of 0 gives a disabled reward. Otherwise it is scaled the same
                // way, so 150 becomes 1.5.
                if (it.privilegeCashVal == 0) {
                    item.reward = TaskReward(0f, false)
                } else {
                    item.reward = TaskReward(it.privilegeCashVal / 100f, true)
                }
                // Only true when today is the last entry in the list.
                item.isLastDay = it.isCurrentDay && index == (list?.size ?: 0) - 1
                item.dayLabel = if (it.isCurrentDay) "今天" else "第" + count + "天"
                // Only the first matching branch applies, so signType 1 wins over any dayFlag. If
                // no branch matches, the item keeps its default state.
                if (it.signType == 1) {
                    item.setState(SignInTaskState.CheckIN)
                } else if (it.signType == 0 && it.isCurrentDay) {
                    item.setState(SignInTaskState.Not_CheckIN)
                } else if (it.signType == 2 && it.dayFlag == 1) {
                    item.setState(SignInTaskState.Supplementary_CheckIN)
                } else if (it.signType == 0 && it.dayFlag == 1) {
                    item.setState(SignInTaskState.Not_Supplementary_CheckIN)
                } else if (it.dayFlag == 3) {
                    item.setState(SignInTaskState.Not_Arrived)
                }
                val adConfig = ConfigPresenter.getAdConfigBig()
                item.adConfig = adConfig?.getAdConfigBeanByTrigger(23)

                item
            } ?: emptyList()
            // Second pass sets isNextDay from the final value of current. If no entry is the
            // current day, current stays -1 and every isNextDay ends false.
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
            return SignInDetailVM(
                signInDays = signItems,
                mSourceFrom = if (isNewUserSign) SignInSourceType.NEWUSER else SignInSourceType.NORMAL,
                avatarList = avatars,
                codeNum = withdrawDesc
            )
        }
    }

    fun report() {
        rxHttpRequest {
            onRequest = {
                val deviceId = DeviceIdentifier.getDeviceId()
                val linkId = User.get()?.link_id
                // Falls back to "0" when there is no user.
                val userId = User.get()?.user_id ?: "0"
                CommonUtils.reportGameAddiction(deviceId, linkId, userId).await()
            }
        }
    }
}
