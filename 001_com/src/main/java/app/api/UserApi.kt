/*
 * Builds the account, login, teenager-mode, interest-preference, reporting and upload-token
 * requests for the user backend and hands each one to ApiExecutor.toApiCall. Every method follows
 * the same path: an HttpRequest is made as a form post, JSON post or GET; most set the user
 * domain, and one sets the config domain, if none is already set. Parameters are added in call
 * order, and the request is paired with a ResParser built from a Kotlin type turned into a Java
 * Type. The file-level opt-in is needed because KType.javaType is an experimental stdlib API.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import android.os.Build
import app.common2.DeviceId
import app.interceptor.InstallTracker
import app.ui.AppUtils
import app.util.hash.Md5
import com.blankj.utilcode.util.DeviceUtils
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

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object UserApi {
    /**
     * Device login sends device and app identity (package name, Android ID) plus install-tracker
     * data. The clipboard text is sent as report_link_url. This is the only method here that sets
     * an explicit OkHttp client.
     */
    fun loginByDevice(device: String, clipText: String): Await<UserBean> {
        val builder = HttpRequest.postForm("user/v3/account/login")
            .setOkClient(DefaultHttpClient.getOkHttpClient())
            .setDomainToUserUrlIfAbsent()
            .add("device", device)
            .add("package_name", AppUtils.getAppContext().packageName)
            .add("android_id", DeviceUtils.getAndroidID())
        // The three tracker values are read at the moment the request is built, so they reflect
        // install state at login time.
        val appInstallTracker = InstallTracker
        val request: FormRequest = builder
            .add("install_first_open", appInstallTracker.isFirstInstall())
            .add("first_install_time", appInstallTracker.getFirstInstallTime())
            .add("last_update_time", appInstallTracker.getLastUpdateTime())
            .add("report_link_url", clipText)
        // typeOf<UserBean>().javaType gives the reflected Java type that ResParser uses to decode
        // the response body.
        return ApiExecutor.toApiCall(
            request, ResParser.create(typeOf<UserBean>().javaType)
        )
    }

    fun removeAccount(): Await<Any> {
        // The form carries a single fixed field, non=0, and nothing that names the account being
        // removed.
        val request: FormRequest = HttpRequest.postForm("user/v1/account/remove").setDomainToUserUrlIfAbsent()
            .add("non", "0")
        return ApiExecutor.toApiCall(
            request, ResParser.create(typeOf<Any>().javaType)
        )
    }

    fun getUserGroups(type: String): Await<UserGroupBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.get("user/v1/pack").setDomainToUserUrlIfAbsent()
                .add("req_channel", type),
            ResParser.create(typeOf<UserGroupBean?>().javaType)
        )
    }

    /**
     * 获取青少年模式状态
     */
    fun getYoungModeStatus(): Await<YoungModeStatusBean> {
        // Unlike most user endpoints, this request sets no domain; it goes out with whatever base
        // HttpRequest uses by default.
        return ApiExecutor.toApiCall(
            HttpRequest.get("v1/teenager_mode/status"),
            ResParser.create(typeOf<YoungModeStatusBean>().javaType)
        )
    }

    /**
     * 设置青少年模式状态
     */
    fun setYoungModeStatus(status: Int, pwd: String): Await<Any> {
        return ApiExecutor.toApiCall(
            HttpRequest.postForm("v1/teenager_mode/status")
                .add("password", Md5.md5Hex(pwd + (DeviceId.getDeviceId() ?: "")))
                .add("status", status),
            ResParser.create(typeOf<Any?>().javaType)
        )
    }

    /**
     * 修改用户资料
     */
    fun saveUserInfo(
        avatar: String?,
        nickname: String?,
        gender: Int?,
        birthday: Long?
    ): Await<Any> {
        // Partial update: only non-null arguments become form fields, so a null argument leaves
        // that attribute out of the request. With all four null, an empty form is posted.
        val builder = HttpRequest.postForm("app/user/v1/save_info").setDomainToUserUrlIfAbsent()
        if (avatar != null) {
            // These calls discard add's return value, so the fields reach the request only if add
            // changes builder in place.
            builder.add("avatar", avatar)
        }
        if (nickname != null) {
            builder.add("nickname", nickname)
        }
        if (gender != null) {
            builder.add("gender", gender)
        }
        if (birthday != null) {
            builder.add("birthday", birthday)
        }
        return ApiExecutor.toApiCall(
            builder,
            ResParser.create(typeOf<Any>().javaType)
        )
    }

    /**
     * 短信登陆接口
     */
    fun loginBySms(mobile: String, code: String): Await<UserBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.postJson("user/v1/account/sms/login").setDomainToUserUrlIfAbsent()
                .add("mobile", mobile)
                .add("code", code),
            ResParser.create(typeOf<UserBean>().javaType)
        )
    }

    /**
     * 友盟token登陆接口
     */
    fun loginByUmeng(token: String): Await<UserBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.postJson("user/v1/account/umeng/login").setDomainToUserUrlIfAbsent().add("token", token),
            ResParser.create(typeOf<UserBean>().javaType)
        )
    }

    /**
     * 获取用户详情接口
     */
    fun getAccountDetail(): Await<UserBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.get("user/v1/account/detail").setDomainToUserUrlIfAbsent(),
            ResParser.create(typeOf<UserBean>().javaType)
        )
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): Await<UserInfoBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.get("app/user/v1/get_info").setDomainToUserUrlIfAbsent(),
            ResParser.create(typeOf<UserInfoBean?>().javaType)
        )
    }

    /**
     * 向用户设备发送验证码接口
     */
    fun sendSmsCode(mobile: String): Await<Any> {
        return ApiExecutor.toApiCall(
            HttpRequest.postForm("user/v1/sms/code").setDomainToUserUrlIfAbsent()
                .add("mobile", mobile),
            ResParser.create(typeOf<Any>().javaType)
        )
    }

    /**
     * 登出接口
     */
    fun logout(): Await<UserBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.postForm("user/v1/account/login_out").setDomainToUserUrlIfAbsent()
                .add("device", DeviceId.getDeviceId())
                .add("device_type", Build.BRAND),
            ResParser.create(typeOf<UserBean>().javaType)
        )
    }

    /**
     * 防沉迷上报接口
     */
    fun reportGameAddiction(deviceId: String, linkId: String?, userId: String): Await<String> {
        return ApiExecutor.toApiCall(
            HttpRequest.postJson("v1/report/game_addiction")
                .add("device_id", deviceId)
                .add("link_id", linkId)
                .add("user_id", userId),
            ResParser.create(typeOf<String>().javaType)
        )
    }

    /**
     * 活跃用户数上报
     */
    fun reportActive(): Await<String> {
        return ApiExecutor.toApiCall(
            HttpRequest.postJson("v1/report/active"),
            ResParser.create(typeOf<String>().javaType)
        )
    }

    /**
     * imei 归属地上报
     */
    fun reportImei(userId: String, deviceId: String, imei: String): Await<IMEIAttributionBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.postForm("feedback/v1/report/imei")
                .add("imei", imei)
                .add("userId", userId)
                .add("deviceId", deviceId)
                .add("package_name", AppUtils.getAppContext().packageName)
                .add("android_id", DeviceUtils.getAndroidID()),
            ResParser.create(typeOf<IMEIAttributionBean?>().javaType)
        )
    }

    /**
     * 获取兴趣偏好的列表内容
     */
    fun getInterestPopList(): Await<InterestPopContainerBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.get("v1/user_perference/list"),
            ResParser.create(typeOf<InterestPopContainerBean>().javaType)
        )
    }

    /**
     * 获取兴趣偏好弹窗内容
     */
    fun getInterestAlert(): Await<InterestPopContainerBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.get("v1/user_perference/alert"),
            ResParser.create(typeOf<InterestPopContainerBean>().javaType)
        )
    }

    /**
     * 保存选择的兴趣标签
     */
    fun saveInterestChoices(ids: List<String>?, channelIds: List<String>?): Await<Any> {
        return ApiExecutor.toApiCall(
            HttpRequest.postForm("v1/user_perference/save")
                .add("sex_channel_ids", channelIds)
                .add("choose_ids", ids),
            ResParser.create(typeOf<Any?>().javaType)
        )
    }

    /**
     * 获取用户配置
     */
    fun getUserConfig(): Await<UserConfigData> {
        return ApiExecutor.toApiCall(
            HttpRequest.get("v1/config/user_config").setDomainToConfigUrlIfAbsent(),
            ResParser.create(typeOf<UserConfigData>().javaType)
        )
    }

    /**
     * 上报用户弹窗展示
     */
    fun reportPopShown(): Await<Any> {
        return ApiExecutor.toApiCall(
            HttpRequest.postForm("v1/user_preference/pop_report"),
            ResParser.create(typeOf<Any>().javaType)
        )
    }

    /**
     * 获取头像上传 token
     */
    fun getAvatarUploadToken(): Await<AvatarUploadInfo> {
        return ApiExecutor.toApiCall(
            HttpRequest.get("app/user/v1/get_upload_token").setDomainToUserUrlIfAbsent(),
            ResParser.create(typeOf<AvatarUploadInfo>().javaType)
        )
    }

    fun fetchBotToken(nickname: String, foreign_id: String, extra_info: String): Await<BotBean> {
        return ApiExecutor.toApiCall(
            HttpRequest.postJson("v1/bot/token")
                .add("nickname", AppUtils.getAppName() + "+" + nickname)
                .add("foreign_id", foreign_id)
                .add("telephone", "")
                .add("email", "")
                .add("extra_info", extra_info),
            ResParser.create(typeOf<BotBean>().javaType)
        )
    }
}
