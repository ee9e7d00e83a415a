package app.api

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
import http.ConverterFactory
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import executor.RequestExecutor

/**
 * OptIn covers typeOf(...).javaType, which is experimental stdlib API used by every call here.
 */
@OptIn(ExperimentalStdlibApi::class)
object AppApi {
    /**
     * Both upgrade checks decode into UpgradeInfo, so the v2 and v1 endpoints must return the same
     * shape.
     */
    fun getUpgradeInfo(): Call<UpgradeInfo> =
        RequestExecutor.execute(HttpRequest.get("v2/app/version"), ConverterFactory.create(typeOf<UpgradeInfo>().javaType))

    fun getLegacyUpgradeInfo(): Call<UpgradeInfo> =
        RequestExecutor.execute(HttpRequest.get("v1/app/check_version"), ConverterFactory.create(typeOf<UpgradeInfo>().javaType))

    /**
     * ad_app_id is fixed at "1", and agg_version is read from the ad SDK on each call, so every
     * request carries the version loaded at that moment.
     */
    fun getAdConfig(ad_load: Int): Call<AdConfigBigBean> {
        val request = HttpRequest.get("v1/ad/config")
            .withQuery("ad_app_id", "1")
            .withQuery("agg_version", JzAGGAds.getInstance().getAGGSdkVersion())
            .withQuery("ad_load", ad_load)
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<AdConfigBigBean>().javaType))
    }

    fun getServerTime(): Call<ServerTimeBean> =
        RequestExecutor.execute(HttpRequest.get("v1/get_current_time"), ConverterFactory.create(typeOf<ServerTimeBean>().javaType))

    fun getTeenagerMode(): Call<IsShowTeenagerDialogBean> =
        RequestExecutor.execute(HttpRequest.get("v1/user/teenager_mode"), ConverterFactory.create(typeOf<IsShowTeenagerDialogBean>().javaType))

    /**
     * position is fixed at 2 for this banner request.
     */
    fun getMePageBanner(): Call<MePageBannerBean> {
        val request = HttpRequest.get("v1/theater/banner")
            .param("position", 2)
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<MePageBannerBean>().javaType))
    }

    /**
     * The response decodes into Any, so no typed fields come back.
     */
    fun rejectVersion(id: Int): Call<Any> {
        val request = HttpRequest.get("v1/app/reject_version")
            .param("id", id)
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Any>().javaType))
    }

    /**
     * sub_type is fixed, so this call reports only the suspension position.
     */
    fun reportSuspensionClosed(): Call<Any> {
        val request = HttpRequest.post("/cloud/v1/position_closed/report")
            .field("sub_type", "DisplayPositionClass_Suspension")
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Any>().javaType))
    }

    fun reportUserMode(
        userCode: String,
        type: Int
    ): Call<Any> {
        val request = HttpRequest.post("v1/user/action/mode")
            .field("user_code", userCode)
            .field("type", type)
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Any>().javaType))
    }

    fun reportScoringPop(action: Int): Call<Any> {
        val request = HttpRequest.post("cloud/v1/user/report_app_scoring_pop_win")
            .field("action", action)
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Any>().javaType))
    }

    fun getAppMarketPrompt(
        scene: Int,
        watchTheaterTime: Int?
    ): Call<ShouldShowAppMarketBean> {
        val request = HttpRequest.post("cloud/v1/user/app_scoring_pop_win")
            .field("scene", scene)
        // watch_theater_time is added only when non-null; null omits the field instead of sending
        // an empty value.
        if (watchTheaterTime != null) {
            request.field("watch_theater_time", watchTheaterTime)
        }
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<ShouldShowAppMarketBean>().javaType))
    }

    fun getVipJump(): Call<VipJumpBean> =
        RequestExecutor.execute(HttpRequest.get("/cloud/v1/theater/vip_jump"), ConverterFactory.create(typeOf<VipJumpBean>().javaType))

    fun getOaidCert(): Call<MsaOaidCertBean> =
        RequestExecutor.execute(HttpRequest.get("v1/config/oaid_cert"), ConverterFactory.create(typeOf<MsaOaidCertBean>().javaType))
}
