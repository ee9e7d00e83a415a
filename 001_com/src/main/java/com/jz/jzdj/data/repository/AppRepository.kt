/*
 * Builds typed network requests for app-level endpoints: upgrade and version checks, ad
 * configuration, server time, teenager mode, the personal-page banner, app-scoring pop-ups, the
 * VIP jump flow and the OAID certificate, plus a few action reports. Each method creates an
 * HttpRequest, as a GET or a JSON POST, adds its own parameters and returns an Await whose
 * ResParser is built from the response type through typeOf(...).javaType. The object keeps no
 * state between calls, so the methods can be called in any order, and callers await the results
 * themselves.
 */
package com.jz.jzdj.data.repository

import com.lib.base_module.api.ResParser

import http.HttpRequest

import com.jz.ad.JzAGGAds
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.IsShowTeenagerDialogBean
import com.jz.jzdj.data.response.MePageBannerBean
import com.jz.jzdj.data.response.MsaOaidCertBean
import com.jz.jzdj.data.response.ServerTimeBean
import com.jz.jzdj.data.response.ShouldShowAppMarketBean
import com.jz.jzdj.data.response.member.VipJumpBean
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because typeOf(...).javaType is marked ExperimentalStdlibApi, and every
 * method here uses it to build its parser.
 */
@OptIn(ExperimentalStdlibApi::class)
object AppRepository {


    fun fetchUpgradeInfo(): Await<UpgradeInfo> {
        val request = HttpRequest.get("v2/app/version")
        return request.toAwait(ResParser.create(typeOf<UpgradeInfo>().javaType))
    }

    fun fetchCheckVersion(): Await<UpgradeInfo> {
        val request = HttpRequest.get("v1/app/check_version")
        return request.toAwait(ResParser.create(typeOf<UpgradeInfo>().javaType))
    }

    /**
     * The caller's ad_load value is sent unchanged, ad_app_id is always the fixed string "1", and
     * agg_version is read from the JzAGGAds instance each time this method is called.
     */
    fun fetchAdConfig(ad_load: Int): Await<AdConfigBigBean> {
        val request = HttpRequest.get("v1/ad/config")
            .add("ad_app_id", "1")
            .add("agg_version", JzAGGAds.getInstance().getAGGSdkVersion())
            .add("ad_load", ad_load)
        return request.toAwait(ResParser.create(typeOf<AdConfigBigBean>().javaType))
    }

    fun fetchServerTime(): Await<ServerTimeBean> {
        val request = HttpRequest.get("v1/get_current_time")
        return request.toAwait(ResParser.create(typeOf<ServerTimeBean>().javaType))
    }

    //查询青少年弹窗
    fun fetchTeenagerMode(): Await<IsShowTeenagerDialogBean> {
        val request = HttpRequest.get("v1/user/teenager_mode")
        return request.toAwait(ResParser.create(typeOf<IsShowTeenagerDialogBean>().javaType))
    }

    //个人中心广告条
    fun fetchMePageBanner():Await<MePageBannerBean>{
        // The query always carries position=2, so every request made here asks for the same banner
        // position.
        val request = HttpRequest.get("v1/theater/banner").addQuery("position",2)
        return request.toAwait(ResParser.create(typeOf<MePageBannerBean>().javaType))
    }
    /**
     * Parsing into Any means the result gives callers no typed fields, only whatever ResParser
     * produces for the response.
     */
    fun rejectVersion(id: Int):Await<Any>{
        val request = HttpRequest.get("v1/app/reject_version").addQuery("id",id)
        return request.toAwait(ResParser.create(typeOf<Any>().javaType))
    }
    //上传悬浮窗的关闭动作
    fun reportPositionClosed():Await<Any>{
        val request = HttpRequest.postJson("/cloud/v1/position_closed/report")
            .add("sub_type","DisplayPositionClass_Suspension")
        return request.toAwait(ResParser.create(typeOf<Any>().javaType))
    }


    //个人中心 清空上传青少年弹窗的动作
    fun reportUserMode(userCode: String,type: Int):Await<Any>{
        val request = HttpRequest.postJson("v1/user/action/mode")
            .add("user_code",userCode)
            .add("type",type)
        return request.toAwait(ResParser.create(typeOf<Any>().javaType))
    }

    //上报app打分弹窗信息
    fun reportScoringPop(action:Int):Await<Any>{
        val request = HttpRequest.postJson("cloud/v1/user/report_app_scoring_pop_win")
            .add("action",action)
        return request.toAwait(ResParser.create(typeOf<Any>().javaType))
    }
    //check是否弹出app评分弹窗
    fun fetchAppMarketShow(scene:Int,watchTheaterTime:Int?): Await<ShouldShowAppMarketBean> {
        val request = HttpRequest.postJson("cloud/v1/user/app_scoring_pop_win")
            .add("scene",scene)
        // When watchTheaterTime is null, the watch_theater_time field is left out of the body, not
        // sent as null, so the server receives only scene; for example, scene 3 with a null time
        // sends just {"scene":3}.
        if (watchTheaterTime!=null){
            request.add("watch_theater_time",watchTheaterTime)
        }
        return request.toAwait(ResParser.create(typeOf<ShouldShowAppMarketBean>().javaType))
    }

    //查询vip页 管理订阅 跳转流程
    fun fetchVipJump():Await<VipJumpBean>{
        val request = HttpRequest.get("/cloud/v1/theater/vip_jump")
        return request.toAwait(ResParser.create(typeOf<VipJumpBean>().javaType))
    }

    fun fetchOaidCert(): Await<MsaOaidCertBean>{
        val request = HttpRequest.get("v1/config/oaid_cert")
        return request.toAwait(ResParser.create(typeOf<MsaOaidCertBean>().javaType))
    }


}
