/*
 * Loads the data for a profile-style page and exposes each result as LiveData for the page to
 * observe. loadData starts several rxHttpRequest calls, and each one writes to its own LiveData
 * field. The account-detail request posts the user first. It then runs an InterestFlow that
 * fetches VIP promotion and order info and folds them into one VipAreaTag.
 * shouldShowTeenagerDialog turns a callback-style request into a suspend call that returns a
 * Resource. awaitResponse chooses a parser from the reified result type.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.api.AppHosts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.AppContextHolder
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.IsShowTeenagerDialogBean
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.WelfareJumpConfig
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.setting.interest.InterestFlow
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.user.UserBean
import com.lib.common.util.HuaWeiCheck
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.ParameterizedType
import kotlin.coroutines.resume
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.async
import rxhttp.wrapper.coroutines.AwaitImpl
import store.ProgressStore
import vip.VipRequests

class MeFragmentModel : BaseViewModel() {
    var banner = MutableLiveData<MePageBannerBean>()
    var userInfo = MutableLiveData<UserBean>()
    var loginText = MutableLiveData<LoginTextBean>()
    var welfareConfig = MutableLiveData<WelfareJumpConfig>()
    val vipAreaTag = MutableLiveData<VipAreaTag>()

    /**
     * The VIP-area flow runs inside the account-detail request, so it starts only after the user
     * detail has been awaited and posted to userInfo.
     */
    fun loadData() {
        rxHttpRequest {
            onRequest = {
                var userInfoBean = AppContextHolder.requestUserDetail().await()
                userInfo.value = userInfoBean

                InterestFlow.execute(viewModelScope) {
                    api {
                        // VIP users get a null deferred here, so no promotion request is sent and
                        // the converter sees first == null.
                        val promotionDeferred =
                            if (User.isVip())
                                null
                            else
                                VipRequests.recommendVip().async(viewModelScope)
                        // Order info is fetched only for logged-in users. Both deferreds are
                        // started before either is awaited, so the two requests run concurrently.
                        val vipInfoDeferred =
                            if (!User.isLogin())
                                null
                            else
                                VipRequests.vipOrderPayInfo(false).async(viewModelScope)
                        // runCatching turns a failed request into null. One call failing still
                        // lets the other's result reach the converter.
                        val vipPromotionInfo = promotionDeferred?.runCatching { await() }?.getOrNull()
                        val vipOrderInfo = vipInfoDeferred?.runCatching { await() }?.getOrNull()
                        Pair(vipPromotionInfo, vipOrderInfo)
                    }
                    // An existing order outranks a promotion. With hasOrder true and a promotion
                    // present, the tag is (false, "", "", true). With only a promotion whose item
                    // price is null, goodPrice becomes "".
                    converter {
                        when {
                            (it.second != null && (it.second as VipOrderPayInfoBean?)?.hasOrder == true) -> {
                                // 有订单
                                VipAreaTag(false, "", "", true)
                            }
                            it.first != null -> {
                                VipAreaTag(true, it.first?.promotionDesc ?: "", it.first?.item?.price ?: "", false)
                            }
                            else -> {
                                VipAreaTag(
                                    isShowGood = false,
                                    goodLabel = "",
                                    goodPrice = "",
                                    isShowPayOrder = false
                                )
                            }
                        }
                    }
                    // Only a successful flow updates the tag, so a failure leaves the previous
                    // vipAreaTag value in place.
                    response {
                        if (it.isSuccessful) {
                            vipAreaTag.value = it.data!!
                        }
                    }
                }
            }
            requestCode = "v1/account/detail"
        }
        // Login text is fetched only for logged-out users, and each fetched bean is also stored
        // under "login_text".
        if (!User.isLogin()) {
            rxHttpRequest {
                onRequest = {
                    loginText.value = AppContextHolder.requestLoginText().await().also { bean ->
                        ConfigPresenter.storage().encode("login_text", bean)
                    }
                }
                requestCode = "v1/newuser/text"
            }
        }
        // The banner request asks for position 2 and is skipped entirely when Huawei verification
        // is enabled.
        if (!HuaWeiCheck.isHuaweiVerifyEnabled()) {
            rxHttpRequest {
                onRequest = {
                    val request = RxHttp.get("v1/theater/banner")
                    request.add("position", 2)
                    var data = request.awaitResponse<MePageBannerBean>()
                    banner.value = data
                }
                loadingType = 0
                loadingMessage = ""
                requestCode = "v1/theater/banner"
            }
        }
        // setDomainIfAbsent applies the task host only when the request does not already carry a
        // domain.
        if (!HuaWeiCheck.isHuaweiVerifyEnabled()) {
            rxHttpRequest {
                onRequest = {
                    val request = RxHttp.get("/v1/cash/access_config")
                    request.setDomainIfAbsent(AppHosts.TASK_URL)
                    welfareConfig.value = request.awaitResponse<WelfareJumpConfig>()
                }
                requestCode = "v1/newuser/text"
            }
        }
    }

    /**
     * 判断是否已开启青少年模式
     */
    suspend fun shouldShowTeenagerDialog(): Resource<IsShowTeenagerDialogBean> =
        suspendCancellableCoroutine { cont ->
            rxHttpRequest {
                // On success the coroutine resumes with Resource.success wrapping the parsed bean.
                onRequest = {
                    val data = RxHttp.get("v1/user/teenager_mode")
                        .awaitResponse<IsShowTeenagerDialogBean>()
                    cont.resume(Resource.success(data))
                }
                // Errors are not thrown to the caller. They come back as a failed Resource with
                // code -1 and the message from ProgressStore.errorMessage.
                onError = { e ->
                    cont.resume(
                        Resource.fail(-1, ProgressStore.errorMessage(e))
                    )
                }
            }
        }

    /**
     * Holds the VIP-area display state built by the converter in loadData. isShowGood and
     * isShowPayOrder are never both true there.
     */
    data class VipAreaTag(
        val isShowGood: Boolean,
        val goodLabel: String,
        val goodPrice: String,
        val isShowPayOrder: Boolean
    )
}

/**
 * Awaits the request parsed by [ResParser]; when [T] is wrapped in [me.d_2],
 * the inner type is parsed and the result wrapped again.
 */
@OptIn(ExperimentalStdlibApi::class)
@Suppress("UNCHECKED_CAST")
private suspend inline fun <reified T> RxHttp.awaitResponse(): T {
    // The full reified type, generic arguments included, is kept so the parser can target the
    // exact element type.
    val type = typeOf<T>().javaType
    // For T = OkResponse<Foo>, actualType is Foo. For a plain Foo, or any other parameterized
    // type, actualType stays the same as type.
    val actualType = (type as? ParameterizedType)
        ?.takeIf { it.rawType == OkResponse::class.java }
        ?.actualTypeArguments?.get(0)
        ?: type
    val parser = ResParser<T>(actualType)
    // When the type was unwrapped, ResParser parses the inner type and OkResponseParser wraps its
    // result. Otherwise ResParser is used directly.
    val responseParser: Parser<T> = if (actualType != type) OkResponseParser(parser) as Parser<T> else parser
    return AwaitImpl(this, responseParser).await()
}
