/*
 * Builds one HTTP request per method and returns it as an Await typed by the response bean; the
 * call goes out only when a caller awaits it, usually inside a coroutine. Each method picks a verb
 * (form POST, JSON POST or GET), may switch the host with setDomainToUserUrlIfAbsent or
 * setDomainToConfigUrlIfAbsent, and adds its parameters. The reflected generic type from
 * typeOf<T>().javaType is handed to ResParser.create, so the declared return type decides how the
 * body is parsed. The object keeps no fields; device and app values are read fresh on every call.
 */
package com.jz.jzdj.data.repository

import com.lib.base_module.api.ResParser

import http.HttpRequest

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.jz.jzdj.app.InstallTimeHelper
import com.jz.jzdj.app.config.user.UserConfigData
import com.jz.jzdj.data.response.AvatarUploadInfo
import com.jz.jzdj.data.response.BotBean
import com.jz.jzdj.data.response.IMEIAttributionBean
import com.jz.jzdj.data.response.InterestPopContainerBean
import com.jz.jzdj.data.response.UserGroupBean
import com.jz.jzdj.data.response.UserInfoBean
import com.jz.jzdj.data.response.YoungModeStatusBean
import com.jz.jzdj.http.DefaultHttpClient
import com.lib.base_module.user.UserBean
import com.lib.common.ext.AppContext
import com.lib.common.util.DeviceUuid
import com.blankj.utilcode.util.EncryptUtils
import com.jz.jzdj.app.config.ConfigPresenter

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers typeOf and javaType, which every method uses to build the parser type.
 */
@OptIn(ExperimentalStdlibApi::class)
object UserRepository {

    //游客登录
    fun loginByDevice(device: String, clipText: String): Await<UserBean> {
        // Guest login is the only method here that sets its own OkHttp client from
        // DefaultHttpClient. The install-time values and Android ID are read at call time, and
        // clipText is sent as report_link_url.
        return HttpRequest
            .postForm("user/v3/account/login")
            .setOkClient(DefaultHttpClient.getClient())
            .setDomainToUserUrlIfAbsent()
            .add("device", device)
            .add("package_name", AppContext.get().packageName)
            .add("android_id", DeviceUtils.getAndroidID())
            .add("install_first_open", InstallTimeHelper.isFirstOpen() )
            .add("first_install_time", InstallTimeHelper.getFirstInstallTime() )
            .add("last_update_time", InstallTimeHelper.getLastUpdateTime() )
            .add("report_link_url", clipText)
            .toAwait(ResParser.create(typeOf<UserBean>().javaType))
    }


    /**
     * 获取 BotToken
     * @param nickname 昵称
     * @param extra_info 附加信息
     */
    fun fetchBotToken(nickname: String,foreign_id: String, extra_info: String): Await<BotBean> {
        // The nickname is prefixed with the channel and a plus sign, so channel "abc" and nickname
        // "Tom" send "abc+Tom". Telephone and email always go as empty strings, and no domain
        // switch is applied.
        return HttpRequest
                .postJson("v1/bot/token")
                .add("nickname",  ConfigPresenter.getChannel() +"+"+ nickname)
                .add("foreign_id", foreign_id)
                .add("telephone", "")
                .add("email", "")
                .add("extra_info", extra_info)
                .toAwait(ResParser.create(typeOf<BotBean>().javaType))
    }


    //保存偏好
    fun savePreferences(genderIds: List<String>?,cateIds: List<String>?): Await<Any?> {
        // Both lists are nullable and passed straight to the form builder; the result type is Any?
        // because only success matters to callers.
        return HttpRequest
            .postForm("v1/user_perference/save")
            .add("sex_channel_ids",genderIds)
            .add("choose_ids",cateIds)
            .toAwait(ResParser.create(typeOf<Any?>().javaType))
    }



    /**
     * 获取头像上传凭证
     */
    fun getAvatarUploadToken(): Await<AvatarUploadInfo> {
        // Plain GET on the user domain with no parameters; the parsed AvatarUploadInfo carries the
        // upload credential.
        return HttpRequest
            .get("app/user/v1/get_upload_token")
            .setDomainToUserUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<AvatarUploadInfo>().javaType))
    }


    /**
     * 获取短信验证码
     * @param mobile 手机号
     * @return 发送结果
     */
    fun sendSmsCode(mobile: String): Await<Any> {
        // This must run before loginBySms, which posts the same mobile together with the code the
        // user receives.
        return HttpRequest
            .postForm("user/v1/sms/code")
            .setDomainToUserUrlIfAbsent()
            .add("mobile", mobile)
            .toAwait(ResParser.create(typeOf<Any>().javaType))
    }



    /**
     * 领取用户礼包
     */
    fun getUserPack(type: String): Await<UserGroupBean?> {
        // The type argument is sent as the req_channel query parameter; the nullable bean type
        // lets the parser accept an empty data field.
        return HttpRequest
            .get("user/v1/pack")
            .setDomainToUserUrlIfAbsent()
            .add("req_channel", type)
            .toAwait(ResParser.create(typeOf<UserGroupBean?>().javaType))
    }



    /**
     * 获取用户信息
     */
    fun getUserInfo(): Await<UserInfoBean?> {
        return HttpRequest
            .get("app/user/v1/get_info")
            .setDomainToUserUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<UserInfoBean?>().javaType))
    }


    /**
     * 获取青少年模式状态
     */
    fun getYoungModeStatus(): Await<YoungModeStatusBean> {
        // This is a GET on the same path that setYoungModeStatus posts to.
        return HttpRequest
            .get("v1/teenager_mode/status")
            .toAwait(ResParser.create(typeOf<YoungModeStatusBean>().javaType))
    }



    /**
     * 上报IMEI
     * @param userId 用户ID
     * @param deviceId 设备ID
     * @param imei IMEI
     * @return 上报结果
     */
    fun reportImei(userId: String, deviceId: String, imei: String): Await<IMEIAttributionBean?> {
        // Besides the given IDs, it attaches the app package name and Android ID read at call
        // time.
        return HttpRequest
            .postForm("feedback/v1/report/imei")
            .add("imei", imei)
            .add("userId", userId)
            .add("deviceId", deviceId)
            .add("package_name", AppContext.get().packageName)
            .add("android_id", DeviceUtils.getAndroidID())
            .toAwait(ResParser.create(typeOf<IMEIAttributionBean?>().javaType))
    }









    /**
     * 列表
     */
    fun getInterestPopList(): Await<InterestPopContainerBean> {
        // Same response type as getInterestPopAlert; only the path differs.
        return HttpRequest
            .get("v1/user_perference/list")
            .toAwait(ResParser.create(typeOf<InterestPopContainerBean>().javaType))
    }

    /**
     * 弹窗
     */
    fun getInterestPopAlert(): Await<InterestPopContainerBean> {
        return HttpRequest
            .get("v1/user_perference/alert")
            .toAwait(ResParser.create(typeOf<InterestPopContainerBean>().javaType))
    }


    fun getUserConfig(): Await<UserConfigData> {
        // This is the only request here routed to the config domain rather than the user domain.
        return HttpRequest
            .get("v1/config/user_config")
            .setDomainToConfigUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<UserConfigData>().javaType))
    }


    fun loginBySms(mobile: String, code: String): Await<UserBean> {
        // The body is JSON rather than a form, unlike sendSmsCode.
        return HttpRequest
            .postJson("user/v1/account/sms/login")
            .setDomainToUserUrlIfAbsent()
            .add("mobile", mobile)
            .add("code", code)
            .toAwait(ResParser.create(typeOf<UserBean>().javaType))
    }

    fun loginByUmeng(token: String): Await<UserBean> {
        // Exchanges a one-tap login token for the same UserBean the other login methods return.
        return HttpRequest
            .postJson("user/v1/account/umeng/login")
            .setDomainToUserUrlIfAbsent()
            .add("token", token)
            .toAwait(ResParser.create(typeOf<UserBean>().javaType))
    }


    fun removeAccount(): Await<Any> {
        return HttpRequest
            .postForm("user/v1/account/remove")
            .setDomainToUserUrlIfAbsent()
            .add("non","0")
            .toAwait(ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * 登出
     */
    fun logout(): Await<UserBean> {
        // Sends the device UUID and Build.BRAND as device_type, and parses the reply as a
        // UserBean.
        return HttpRequest
            .postForm("user/v1/account/login_out")
            .setDomainToUserUrlIfAbsent()
            .add("device", DeviceUuid.getUuid())
            .add("device_type", Build.BRAND)
            .toAwait(ResParser.create(typeOf<UserBean>().javaType))
    }



    //上报游戏防沉迷
    fun reportGameAddiction(deviceId: String, linkId: String?, userId: String): Await<String> {
        // linkId may be null and is passed through to the JSON body as is.
        return HttpRequest
            .postJson("v1/report/game_addiction")
            .add("device_id", deviceId)
            .add("link_id", linkId)
            .add("user_id", userId)
            .toAwait(ResParser.create(typeOf<String>().javaType))
    }


    //上报激活
    fun reportActive(): Await<String> {
        // No body fields are added; the call is an empty JSON POST.
        return HttpRequest
            .postJson("v1/report/active")
            .toAwait(ResParser.create(typeOf<String>().javaType))
    }




    fun reportInterestPop(): Await<Any> {
        return HttpRequest
            .postForm("v1/user_preference/pop_report")
            .toAwait(ResParser.create(typeOf<Any>().javaType))
    }



    fun saveUserInfo(
        avatar: String?,
        nickname: String?,
        gender: Int?,
        birthday: Long?
    ): Await<Any> {
        // Each field is added only when it is non-null, so this acts as a partial update: passing
        // only a nickname sends a single field.
        return HttpRequest
            .postForm("app/user/v1/save_info")
            .setDomainToUserUrlIfAbsent()
            .apply {
                avatar?.let { add("avatar", it) }
                nickname?.let { add("nickname", it) }
                gender?.let { add("gender", it) }
                birthday?.let { add("birthday", it) }
            }
            .toAwait(ResParser.create(typeOf<Any>().javaType))
    }


    //设置青少年模式
    fun setYoungModeStatus(youngModeStatus: Int, pwd: String): Await<Any?> {
        // The password is the MD5 hex of pwd followed by the device UUID, or of pwd alone when the
        // UUID is null, so pwd "1234" with UUID "u1" hashes "1234u1".
        return HttpRequest
            .postForm("v1/teenager_mode/status")
            .add("password", EncryptUtils.encryptMD5ToString(pwd + (DeviceUuid.getUuid()?:"")))
            .add("status", youngModeStatus)
            .toAwait(ResParser.create(typeOf<Any?>().javaType))
    }


    fun getAccountDetail(): Await<UserBean> {
        // Returns the same UserBean type as the login calls, here fetched by GET on the user
        // domain.
        return HttpRequest
            .get("user/v1/account/detail")
            .setDomainToUserUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<UserBean>().javaType))
    }


}
