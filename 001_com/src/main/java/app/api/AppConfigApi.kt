/*
 * Collects the app's configuration and reporting HTTP calls. Each method builds a GET or POST
 * request with HttpRequest and adds its fixed or caller-given parameters. It then executes the
 * request with a ResParser created from the reflected Java type of the expected bean and returns
 * an Await of that type. Report calls parse into Any, so callers get no typed result from them.
 * The methods share no state and can be called in any order.
 */
@file:OptIn(ExperimentalStdlibApi::class)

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
import executor.execute

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AppConfigApi {

    // --- Upgrade ---

    fun fetchUpgradeInfo(): Await<UpgradeInfo> {
        // Both upgrade endpoints parse into the same UpgradeInfo type, so callers can handle
        // either response the same way.
        val request = HttpRequest.get("v2/app/version")
        return request.execute(ResParser.create(typeOf<UpgradeInfo>().javaType))
    }

    fun fetchCheckVersion(): Await<UpgradeInfo> {
        val request = HttpRequest.get("v1/app/check_version")
        return request.execute(ResParser.create(typeOf<UpgradeInfo>().javaType))
    }

    // --- Ad Config ---

    fun fetchAdConfig(adLoad: Int): Await<AdConfigBigBean> {
        // Sends ad_app_id as the fixed string "1" and agg_version as the version reported by the
        // JzAGGAds singleton at call time. It also sends ad_load exactly as the caller passes it.
        val request = HttpRequest.get("v1/ad/config")
            .add("ad_app_id", "1")
            .add("agg_version", JzAGGAds.getInstance().aGGSdkVersion)
            .add("ad_load", adLoad)
        return request.execute(ResParser.create(typeOf<AdConfigBigBean>().javaType))
    }

    // --- Server Time ---

    fun fetchServerTime(): Await<ServerTimeBean> {
        val request = HttpRequest.get("v1/get_current_time")
        return request.execute(ResParser.create(typeOf<ServerTimeBean>().javaType))
    }

    // --- Teenager Mode ---

    fun fetchTeenagerMode(): Await<IsShowTeenagerDialogBean> {
        val request = HttpRequest.get("v1/user/teenager_mode")
        return request.execute(ResParser.create(typeOf<IsShowTeenagerDialogBean>().javaType))
    }

    // --- Me Page Banner ---

    fun fetchMePageBanner(): Await<MePageBannerBean> {
        // The position value 2 is fixed here and goes in the query string, so this call only ever
        // asks for that one banner position.
        val request = HttpRequest.get("v1/theater/banner")
            .addQuery("position", 2)
        return request.execute(ResParser.create(typeOf<MePageBannerBean>().javaType))
    }

    // --- Report Reject Version ---

    fun reportRejectVersion(id: Int): Await<Any> {
        // The id is passed straight into the query. The response is parsed as Any because nothing
        // typed is returned to the caller.
        val request = HttpRequest.get("v1/app/reject_version")
            .addQuery("id", id)
        return request.execute(ResParser.create(typeOf<Any>().javaType))
    }

    // --- Display Position Closed ---

    fun reportDisplayPositionClosed(): Await<Any> {
        // The sub_type value is fixed, so this report only ever covers that one position type.
        val request = HttpRequest.post("/cloud/v1/position_closed/report")
            .add("sub_type", "DisplayPositionClass_Suspension")
        return request.execute(ResParser.create(typeOf<Any>().javaType))
    }

    // --- User Action Mode ---

    fun reportUserActionMode(userCode: String, type: Int): Await<Any> {
        // Both fields are passed through unchanged; this method does not check userCode for being
        // empty.
        val request = HttpRequest.post("v1/user/action/mode")
            .add("user_code", userCode)
            .add("type", type)
        return request.execute(ResParser.create(typeOf<Any>().javaType))
    }

    // --- App Scoring Pop Win ---

    fun reportAppScoringPopWin(action: Int): Await<Any> {
        val request = HttpRequest.post("cloud/v1/user/report_app_scoring_pop_win")
            .add("action", action)
        return request.execute(ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * The watch_theater_time field is added only when watchTheaterTime is non-null. With null, the
     * server gets the request without that field rather than with a null value.
     */
    fun fetchAppScoringPopWin(scene: Int, watchTheaterTime: Int?): Await<ShouldShowAppMarketBean> {
        val request = HttpRequest.post("cloud/v1/user/app_scoring_pop_win")
            .add("scene", scene)
            .also { if (watchTheaterTime != null) it.add("watch_theater_time", watchTheaterTime) }
        return request.execute(ResParser.create(typeOf<ShouldShowAppMarketBean>().javaType))
    }

    // --- VIP Jump ---

    fun fetchVipJump(): Await<VipJumpBean> {
        val request = HttpRequest.get("/cloud/v1/theater/vip_jump")
        return request.execute(ResParser.create(typeOf<VipJumpBean>().javaType))
    }

    // --- OAID Cert ---

    fun fetchOaidCert(): Await<MsaOaidCertBean> {
        val request = HttpRequest.get("v1/config/oaid_cert")
        return request.execute(ResParser.create(typeOf<MsaOaidCertBean>().javaType))
    }

}
