@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.lib.base_module.api.AppHosts

import net.ResponseParser

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 启动 / 推送 API
 */
object BootApi {
    /** 获取 token */
    fun fetchPushToken(): Await<String> =
        RxHttp.deleteForm("v2/token").setDomainIfAbsent(AppHosts.PUSH_URL)
            .toAwait(ResponseParser.wrap(typeOf<String>().javaType))

    /** 上报推送 token（token 为 null 时不上传） */
    fun updatePushToken(pushSwitch: Int, token: String?, brand: String): Await<Any> =
        RxHttp.postJson("v2/token").setDomainIfAbsent(AppHosts.PUSH_URL)
            .add("push_switch", pushSwitch)
            .add("brand", brand)
            .apply { token?.let { add("token", it) } }
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

    /** 获取引导页是否展示 */
    fun fetchBootShow(): Await<Boolean> =
        RxHttp.get("v1/boot/isShow").setDomainIfAbsent(AppHosts.PUSH_URL)
            .toAwait(ResponseParser.wrap(typeOf<Boolean>().javaType))

    /** 上报引导页用户状态 */
    fun updateUserUpdateStatus(status: Int): Await<Boolean> =
        RxHttp.postJson("v1/boot/userUpdate").setDomainIfAbsent(AppHosts.PUSH_URL)
            .add("status", status)
            .toAwait(ResponseParser.wrap(typeOf<Boolean>().javaType))

    /** 更新推送开关 */
    fun updatePushSwitch(isOn: Boolean): Await<Any> =
        RxHttp.postJson("v2/token").setDomainIfAbsent(AppHosts.PUSH_URL)
            .add("push_switch", if (isOn) 1 else 0)
            .toAwait(ResponseParser.wrap(typeOf<Any>().javaType))

}
