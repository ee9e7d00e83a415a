/*
 * Backs a profile screen: each loader sends one request through rxHttpRequest and publishes the
 * result to a LiveData that the screen observes. userInfoCallBack stores the account and then
 * calls loadTagInfo, so the VIP area tag is rebuilt after each successful account fetch.
 * refreshAll chains the account, banner and welfare loads. shouldShowTeenagerDialog turns the
 * callback-style request into a suspend call.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.AppRepository
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.repository.UserRecordRepository
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.WelfareJumpConfig
import com.jz.jzdj.data.response.member.MemberExchangeBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.vm.MePageHistoryListItemVM
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.ext.toErrorMessage
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.async
import vip.area.VipAreaTag
import kotlin.coroutines.resume

class MeViewModel : BaseViewModel() {

    val banner = MutableLiveData<MePageBannerBean>()

    val user = MutableLiveData<UserBean>()

    val loginText = MutableLiveData<LoginTextBean>()


    val welfare = MutableLiveData<WelfareJumpConfig>()

    val tagInfo = MutableLiveData<VipAreaTag>()

    val bot = MutableLiveData<BotBean>()

    val history = MutableLiveData<List<MePageHistoryListItemVM>>()
    val redDot = MutableLiveData<Boolean>()
    val exchange = MutableLiveData<MemberExchangeBean>()

    /**
     * Sets bot to the token fetched for the given nickname, foreign id and extra info.
     */
    fun botTokenCallBack(nickname: String, foreignId: String, extraInfo: String) {
        // 1.发起请求
        rxHttpRequest {
            onRequest = {
                bot.value =
                    UserRepository.fetchBotToken(nickname, foreignId, extraInfo).await()
            }
        }
    }

    fun getBannerBean() {
        rxHttpRequest {
            onRequest = {
                banner.value = AppRepository.fetchMePageBanner().await()
            }
            loadingType = 0
            loadingMessage = ""
            requestCode = "v1/theater/banner"
        }
    }

    fun getHistoryList() {
        rxHttpRequest {
            onRequest = {
                val bean = UserRecordRepository.fetchHistoryRecords(1, 20).await()
                history.value = bean.list?.map { buildHistoryItem(it) }?.toMutableList()
            }
            loadingType = 2
            requestCode = "v2/like/recent_look_list"
        }
    }


    fun getMineMessageRedDot() {
        rxHttpRequest {
            onRequest = {
                val bean = UserRecordRepository.fetchMessageRedDot().await()
                redDot.value = (bean.isnew == 1)
            }
            loadingType = 0
            onError =
                { redDot.value = false }
        }
    }

    fun getWelfareConfig() {
        rxHttpRequest {
            onRequest = {
                welfare.value =
                    SignInWelfareRepository.fetchMeHomePageConfig().await().coinAccessConfig
            }
            requestCode = "v1/newuser/text"
        }
    }

    fun refreshAll() {
        userInfoCallBack()
        getBannerBean()
        getWelfareConfig()
    }

    fun loadTagInfo() {
        // Runs in viewModelScope, so clearing the view model cancels both fetches.
        viewModelScope.launch {
            // Both requests run in parallel; VIP users skip the recommendation
            val recommendDeferred: Deferred<RecommendVipBean>? =
                if (User.isVipUser()) {
                    null
                } else {
                    VipRepository.fetchRecommendVip().async(this)
                }
            val orderDeferred: Deferred<VipOrderPayInfoBean?> = VipRepository.fetchOrderPayInfo().async(this)
            // runCatching turns a failed request into null, so one failing call still lets the
            // other decide the tag.
            val recommendBean = runCatching { recommendDeferred?.await() }.getOrNull()
            val orderBean: VipOrderPayInfoBean? = runCatching { orderDeferred.await() }.getOrNull()
            // A pending order wins over a recommendation. Example: a non-VIP user with hasOrder
            // true gets VipAreaTag(false, "", "", true) even if a recommendation arrived; with no
            // order and a recommendation, the tag carries its promotion text and item price, with
            // nulls turned into empty strings.
            tagInfo.value = when {
                orderBean?.hasOrder == true -> VipAreaTag(false, "", "", true)
                recommendBean != null -> VipAreaTag(
                    true,
                    recommendBean.promotionDesc.orEmpty(),
                    recommendBean.item?.price.orEmpty(),
                    false,
                )

                else -> VipAreaTag(false, "", "", false)
            }
        }
    }

    /**
     * On failure the error message is shown as a toast and exchange keeps its old value.
     */
    fun memberExchange(code: String) {
        rxHttpRequest {
            onRequest = {
                val bean = UserRecordRepository.exchangeRedeemCode(code).await()
                exchange.value = bean

            }
            loadingType = 1
            loadingMessage = "兑换中....."
            onError = {
                it.toErrorMessage().showToast()
            }
            requestCode = "/v1/vip/redeem/exchange"
        }
    }

    /**
     * Each branch resumes the continuation exactly once. is_show == 1 stores true and returns
     * true; otherwise the stored flag is returned. This code never writes false, so a true stored
     * earlier is still returned after the server later reports 0.
     */
    suspend fun shouldShowTeenagerDialog(): Boolean = suspendCancellableCoroutine { cont ->
        rxHttpRequest {
            onRequest = {
                val bean = AppRepository.fetchTeenagerMode().await()
                if (bean.is_show == 1) {
                    ConfigPresenter.setNeedShowTeenagerDialog(true)
                    cont.resume(true)
                } else {
                    val fallback = ConfigPresenter.getNeedShowTeenagerDialog()
                    cont.resume(fallback)
                }
            }
            onError = {
                cont.resume(ConfigPresenter.getNeedShowTeenagerDialog())
            }
        }
    }

    fun shouldShowVipMergedTip(): Boolean = User.shouldShowVipMergedTip()

    /**
     * The text is saved to ConfigPresenter before it is published, so readers of the stored copy
     * see it no later than observers.
     */
    fun loginText() {
        rxHttpRequest {
            onRequest = {
                SignInWelfareRepository.fetchNewUserText().await().let { bean ->
                    ConfigPresenter.saveLoginText(bean)
                    loginText.value = bean
                }
            }
            requestCode = "v1/newuser/text"
        }
    }

    private fun buildHistoryItem(bean: HistoryBean): MePageHistoryListItemVM {
        val theaterParentId = bean.theaterParentId
        val title = bean.title.orEmpty()
        // isOver == 2 marks a finished series. Example: currentNum 30 gives "30 集全" when finished
        // and "更新至 30 集" otherwise.
        val episodeLabel =
            if (bean.isOver == 2) {
                "${bean.currentNum} 集全"
            } else {
                "更新至 ${bean.currentNum} 集"
            }
        // episodeInfo uses currentNum, the number of released episodes, while purchaseInfo uses
        // num, the episode watched up to. Example: num 12 gives "观看至12集".
        return MePageHistoryListItemVM(
            theaterId = theaterParentId,
            title = title,
            episodeInfo = episodeLabel,
            coverUrl = bean.image,
            purchaseInfo = "观看至${bean.num}集",
        )
    }


    /**
     * loadTagInfo runs only after user has been set; if the account fetch fails, the tag is not
     * refreshed.
     */
    fun userInfoCallBack() {
        rxHttpRequest {
            onRequest = {
                user.value = UserRepository.getAccountDetail().await()
                loadTagInfo()
            }
            requestCode = "user/v1/account/detail"
        }
    }


}
