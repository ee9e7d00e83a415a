@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import call.ApiCall
import com.jz.ad.JzAGGAds
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.IsShowTeenagerDialogBean
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.MsaOaidCertBean
import com.jz.jzdj.data.response.ServerTimeBean
import com.jz.jzdj.data.response.ShouldShowAppMarketBean
import com.jz.jzdj.data.response.member.VipJumpBean
import executor.execute
import net.HttpRequest
import net.ResponseConverter
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Each call builds one HttpRequest and passes execute a converter for the declared type.
 * typeOf<T>().javaType keeps that type's full generic form, so the converter's type and the
 * ApiCall type argument must stay in step.
 */
object AppConfigApi {

    // --- Upgrade ---

    fun fetchUpgradeInfo(): ApiCall<UpgradeInfo> {
        val request = HttpRequest.get("v2/app/version")
        return request.execute(ResponseConverter.of(typeOf<UpgradeInfo>().javaType))
    }

    /**
     * Parses the same UpgradeInfo shape as fetchUpgradeInfo, but from v1/app/check_version.
     */
    fun fetchCheckVersion(): ApiCall<UpgradeInfo> {
        val request = HttpRequest.get("v1/app/check_version")
        return request.execute(ResponseConverter.of(typeOf<UpgradeInfo>().javaType))
    }

    // --- Ad Config ---

    fun fetchAdConfig(adLoad: Int): ApiCall<AdConfigBigBean> {
        val request = HttpRequest.get("v1/ad/config")
            .addParam("ad_app_id", "1")
            .addParam("agg_version", JzAGGAds.getInstance().aGGSdkVersion)
            .addParam("ad_load", adLoad)
        return request.execute(ResponseConverter.of(typeOf<AdConfigBigBean>().javaType))
    }

    // --- Server Time ---

    fun fetchServerTime(): ApiCall<ServerTimeBean> {
        val request = HttpRequest.get("v1/get_current_time")
        return request.execute(ResponseConverter.of(typeOf<ServerTimeBean>().javaType))
    }

    // --- Teenager Mode ---

    fun fetchTeenagerMode(): ApiCall<IsShowTeenagerDialogBean> {
        val request = HttpRequest.get("v1/user/teenager_mode")
        return request.execute(ResponseConverter.of(typeOf<IsShowTeenagerDialogBean>().javaType))
    }

    // --- Me Page Banner ---

    fun fetchMePageBanner(): ApiCall<MePageBannerBean> {
        val request = HttpRequest.get("v1/theater/banner")
            .putQuery("position", 2)
        return request.execute(ResponseConverter.of(typeOf<MePageBannerBean>().javaType))
    }

    // --- Report Reject Version ---

    fun reportRejectVersion(id: Int): ApiCall<Any> {
        val request = HttpRequest.get("v1/app/reject_version")
            .putQuery("id", id)
        // Decoded as Any, like the other report calls here, so no response field is typed.
        return request.execute(ResponseConverter.of(typeOf<Any>().javaType))
    }

    // --- Display Position Closed ---

    fun reportDisplayPositionClosed(): ApiCall<Any> {
        val request = HttpRequest.post("/cloud/v1/position_closed/report")
            .addParam("sub_type", "DisplayPositionClass_Suspension")
        return request.execute(ResponseConverter.of(typeOf<Any>().javaType))
    }

    // --- User Action Mode ---

    fun reportUserActionMode(userCode: String, type: Int): ApiCall<Any> {
        val request = HttpRequest.post("v1/user/action/mode")
            .addParam("user_code", userCode)
            .addParam("type", type)
        return request.execute(ResponseConverter.of(typeOf<Any>().javaType))
    }

    // --- App Scoring Pop Win ---

    fun reportAppScoringPopWin(action: Int): ApiCall<Any> {
        val request = HttpRequest.post("cloud/v1/user/report_app_scoring_pop_win")
            .addParam("action", action)
        return request.execute(ResponseConverter.of(typeOf<Any>().javaType))
    }

    fun fetchAppScoringPopWin(scene: Int, watchTheaterTime: Int?): ApiCall<ShouldShowAppMarketBean> {
        // scene is always sent. watch_theater_time is added only when it is non-null, so the field
        // is left out rather than sent empty.
        val request = HttpRequest.post("cloud/v1/user/app_scoring_pop_win")
            .addParam("scene", scene)
            .also { if (watchTheaterTime != null) it.addParam("watch_theater_time", watchTheaterTime) }
        return request.execute(ResponseConverter.of(typeOf<ShouldShowAppMarketBean>().javaType))
    }

    // --- VIP Jump ---

    fun fetchVipJump(): ApiCall<VipJumpBean> {
        val request = HttpRequest.get("/cloud/v1/theater/vip_jump")
        return request.execute(ResponseConverter.of(typeOf<VipJumpBean>().javaType))
    }

    // --- OAID Cert ---

    fun fetchOaidCert(): ApiCall<MsaOaidCertBean> {
        val request = HttpRequest.get("v1/config/oaid_cert")
        return request.execute(ResponseConverter.of(typeOf<MsaOaidCertBean>().javaType))
    }

}
