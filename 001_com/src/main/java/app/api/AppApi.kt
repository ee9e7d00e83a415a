/*
 * Wraps the app's backend endpoints as one-call functions. Each function builds an HttpRequest as
 * GET or POST on a relative path and adds any parameters it needs. It then passes the request to
 * ApiExecutor.execute with a ResParser created for the expected response type, and returns the
 * resulting Await of that type. The object holds no state, so the calls do not depend on each
 * other and have no required order.
 */
package app.api

import executor.ApiExecutor

import com.lib.base_module.api.ResParser

import com.jz.ad.JzAGGAds
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.IsShowTeenagerDialogBean
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.MsaOaidCertBean
import com.jz.jzdj.data.response.ServerTimeBean
import com.jz.jzdj.data.response.ShouldShowAppMarketBean
import com.jz.jzdj.data.response.member.VipJumpBean
import calls.Call

import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * typeOf<T>().javaType is marked with ExperimentalStdlibApi, so this opt-in covers every
 * ResParser.create call in the object.
 */
@OptIn(ExperimentalStdlibApi::class)
object AppApi {
    fun getUpgradeInfo(): Await<UpgradeInfo> =
        ApiExecutor.execute(HttpRequest.get("v2/app/version"), ResParser.create(typeOf<UpgradeInfo>().javaType))

    fun getLegacyUpgradeInfo(): Await<UpgradeInfo> =
        ApiExecutor.execute(HttpRequest.get("v1/app/check_version"), ResParser.create(typeOf<UpgradeInfo>().javaType))

    /**
     * ad_load is passed through unchanged. ad_app_id is fixed to "1", and agg_version is read from
     * the ad SDK singleton each time the request is built, so a changed SDK version shows up on
     * the next call.
     */
    fun getAdConfig(ad_load: Int): Await<AdConfigBigBean> {
        val request = HttpRequest.get("v1/ad/config")
            .addQuery("ad_app_id", "1")
            .addQuery("agg_version", JzAGGAds.getInstance().getAGGSdkVersion())
            .addQuery("ad_load", ad_load)
        return ApiExecutor.execute(request, ResParser.create(typeOf<AdConfigBigBean>().javaType))
    }

    fun getServerTime(): Await<ServerTimeBean> =
        ApiExecutor.execute(HttpRequest.get("v1/get_current_time"), ResParser.create(typeOf<ServerTimeBean>().javaType))

    fun getTeenagerMode(): Await<IsShowTeenagerDialogBean> =
        ApiExecutor.execute(HttpRequest.get("v1/user/teenager_mode"), ResParser.create(typeOf<IsShowTeenagerDialogBean>().javaType))

    /**
     * The position parameter is fixed at 2, so this function only ever asks for that one banner
     * position.
     */
    fun getMePageBanner(): Await<MePageBannerBean> {
        val request = HttpRequest.get("v1/theater/banner")
            .add("position", 2)
        return ApiExecutor.execute(request, ResParser.create(typeOf<MePageBannerBean>().javaType))
    }

    /**
     * The response is parsed as Any, so callers get no typed bean, only completion or failure
     * through the Await.
     */
    fun rejectVersion(id: Int): Await<Any> {
        val request = HttpRequest.get("v1/app/reject_version")
            .add("id", id)
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    fun reportSuspensionClosed(): Await<Any> {
        val request = HttpRequest.post("/cloud/v1/position_closed/report")
            .add("sub_type", "DisplayPositionClass_Suspension")
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * Both arguments are sent unchanged as user_code and type, and nothing here checks their
     * values.
     */
    fun reportUserMode(
        userCode: String,
        type: Int
    ): Await<Any> {
        val request = HttpRequest.post("v1/user/action/mode")
            .add("user_code", userCode)
            .add("type", type)
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    fun reportScoringPop(action: Int): Await<Any> {
        val request = HttpRequest.post("cloud/v1/user/report_app_scoring_pop_win")
            .add("action", action)
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * scene is always sent, while watchTheaterTime is optional.
     */
    fun getAppMarketPrompt(
        scene: Int,
        watchTheaterTime: Int?
    ): Await<ShouldShowAppMarketBean> {
        val request = HttpRequest.post("cloud/v1/user/app_scoring_pop_win")
            .add("scene", scene)
        // A null watchTheaterTime leaves watch_theater_time out of the request entirely rather
        // than sending an empty value. For example, scene 3 with null sends only scene=3.
        if (watchTheaterTime != null) {
            request.add("watch_theater_time", watchTheaterTime)
        }
        return ApiExecutor.execute(request, ResParser.create(typeOf<ShouldShowAppMarketBean>().javaType))
    }

    fun getVipJump(): Await<VipJumpBean> =
        ApiExecutor.execute(HttpRequest.get("/cloud/v1/theater/vip_jump"), ResParser.create(typeOf<VipJumpBean>().javaType))

    fun getOaidCert(): Await<MsaOaidCertBean> =
        ApiExecutor.execute(HttpRequest.get("v1/config/oaid_cert"), ResParser.create(typeOf<MsaOaidCertBean>().javaType))
}
