/*
 * Drives a withdrawal screen. Each public method starts an rxHttpRequest whose onRequest awaits a
 * call on SignInWelfareRepository or UserRepository and posts the result to one of the
 * MutableLiveData fields that the screen observes. authBind is the exception: it turns the
 * request's success and error callbacks into a suspend function that returns a Resource. The
 * money-info and withdraw-order requests both send the same two ABTestPresenter groups, so the
 * screen and the order use the same experiment buckets.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.AuthBindData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.WithDrawOrderBean
import com.jz.jzdj.data.response.WithDrawalBindInfo
import com.jz.jzdj.data.response.WithDrawalCheckBean
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.errorMessage
import com.lib.common.ext.errorText
import com.lib.common.util.DeviceUuid
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.async
import kotlin.coroutines.resume

class WithDrawalViewModel : BaseViewModel() {

    var moneyInfo: WithDrawalMoneyInfo? = null


    val userLiveData: MutableLiveData<UserBean> = MutableLiveData()
    val bindInfoLiveData: MutableLiveData<WithDrawalBindInfo> = MutableLiveData()
    val moneyInfoLiveData: MutableLiveData<WithDrawalMoneyInfoBean> = MutableLiveData()
    val orderLiveData: MutableLiveData<WithDrawOrderBean> = MutableLiveData()
    val redDotLiveData: MutableLiveData<Any> = MutableLiveData()
    val checkLiveData: MutableLiveData<WithDrawalCheckBean> = MutableLiveData()


    /**
     * Suspends until exactly one callback resumes the continuation. A successful bind is wrapped
     * as a success Resource, and any error becomes a failed Resource with code -1 and the error's
     * message, so callers branch on the Resource and do not catch exceptions.
     */
    suspend fun authBind(type: Int, authCode: String): Resource<AuthBindData> {
        return suspendCancellableCoroutine { continuation ->
            rxHttpRequest {

                onRequest = {
                    continuation.resume(
                        Resource.success(
                            SignInWelfareRepository.bindOauthAccount(type, authCode).await()
                        )
                    )
                }
                onError = {
                    continuation.resume(Resource.fail(-1, it.errorMessage()))
                }
            }
        }
    }

    //绑定状态
    fun loadBindInfo() {
        rxHttpRequest {
            loadingType = 2
            onRequest = {
                bindInfoLiveData.value = SignInWelfareRepository.fetchWithdrawalBindInfo().await()
            }
            requestCode = "v1/cash/bindInfo"
        }
    }

    //移除红点提示
    fun cancelRedCircle() {
        rxHttpRequest {
            onRequest = {
                redDotLiveData.value = SignInWelfareRepository.fetchRedDot().await()
            }
            requestCode = "v1/red_dot"
        }
    }

    //获取提现信息
    fun getWithDrawalInfo(money: Int) {
        rxHttpRequest {
            loadingType = 2
            onRequest = {

                moneyInfoLiveData.value =
                    SignInWelfareRepository.fetchWithdrawalMoneyInfo(
                        money,
                        ABTestPresenter.getGroup("newuser_checkin_7days", "A"),
                        ABTestPresenter.getGroup("hg_benchmark", "M"),
                    ).await().apply {
                        // Replaces the WeChat options with an empty list, so only the Alipay
                        // entries from the response can be offered.
                        weixin = arrayListOf()
                        alipay?.let { alipay ->
                            // only the first selectable, checked entry stays checked
                            var select = false
                            // Only entries after the first selectable, checked one are cleared.
                            // For example, with A (canSelect false, checked), B (canSelect true,
                            // checked) and C (checked), A and B keep their flags and C is set to
                            // false. An unselectable checked entry neither sets the flag nor loses
                            // its check.
                            alipay.forEach {
                                if (select) {
                                    it.checked = false
                                } else {
                                    if (it.canSelect && it.checked == true) {
                                        select = true
                                    }
                                }
                            }
                        }
                    }

            }

            requestCode = "v2/cash/config/info"
        }
    }

    //获取数据
    fun loadInitialData() {
        rxHttpRequest {
            loadingType = 2
            // Both requests are started with async before either is awaited, so they run at the
            // same time. The user value is still posted first, even if the bind info arrives
            // earlier.
            onRequest = {
                val userDeferred = UserRepository.getAccountDetail().async(this)
                val bindDeferred = SignInWelfareRepository.fetchWithdrawalBindInfo().async(this)

                userLiveData.value = userDeferred.await()
                bindInfoLiveData.value = bindDeferred.await()
            }
        }
    }

    /**
     * Sends the device UUID and the current user's link_id, which may be null. The user_id falls
     * back to "0" when there is no logged-in user or no id. The response is awaited but not kept.
     */
    fun report() {
        rxHttpRequest {
            onRequest = {
                UserRepository.reportGameAddiction(
                    DeviceUuid.getUuid(),
                    User.get()?.link_id,
                    User.get()?.user_id ?: "0"
                ).await()
            }
        }
    }

    //提现
    fun withDrawal(type: Int, amount: Int, stage: Int, sub_stage_amount: Int, sub_stage: Int, err: ((String) -> Unit)?) {
        // On success, the created order is posted to orderLiveData. On failure, orderLiveData is
        // left unchanged and the error text goes only to err, which may be null, in which case the
        // failure is not reported here.
        rxHttpRequest {
            onRequest = {
                orderLiveData.value =
                    SignInWelfareRepository.fetchWithdrawOrder(
                        type,
                        amount,
                        stage,
                        ABTestPresenter.getGroup("newuser_checkin_7days", "A"),
                        ABTestPresenter.getGroup("hg_benchmark", "M"),
                        sub_stage_amount,
                        sub_stage
                    ).await()
            }
            onError = {
                err?.invoke(it.errorText())
            }
            requestCode = "v3/cash/withdrawal"
        }
    }

    /**
     * Posts the check result for the given stage to checkLiveData. The screen reads the outcome
     * there, not from a return value.
     */
    fun withDrawalCheck(stage: Int) {
        rxHttpRequest {
            onRequest = {
                checkLiveData.value = SignInWelfareRepository.fetchWithdrawalCheck(stage).await()
            }
            loadingType = 1

            requestCode = "v1/cash/withdrawal_check"
        }
    }
}
