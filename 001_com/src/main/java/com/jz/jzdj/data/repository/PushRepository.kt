@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.data.repository

import com.lib.base_module.api.ResParser
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 启动 / 推送 API
 */
object PushRepository {
    /** 获取 token */
    fun fetchPushToken(): Await<String> =
        HttpRequest.delete("v2/token").setDomainToPushUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<String>().javaType))

    /** 上报推送 token（token 为 null 时不上传） */
    fun updatePushToken(pushSwitch: Int, token: String?, brand: String): Await<Any> =
        HttpRequest.postJson("v2/token").setDomainToPushUrlIfAbsent()
            .add("push_switch", pushSwitch)
            .add("brand", brand)
            .apply { token?.let { add("token", it) } }
            .toAwait(ResParser.create(typeOf<Any>().javaType))

    /** 获取引导页是否展示 */
    fun fetchBootShow(): Await<Boolean> =
        HttpRequest.get("v1/boot/isShow").setDomainToPushUrlIfAbsent()
            .toAwait(ResParser.create(typeOf<Boolean>().javaType))

    /** 上报引导页用户状态 */
    fun updateUserUpdateStatus(status: Int): Await<Boolean> =
        HttpRequest.postJson("v1/boot/userUpdate").setDomainToPushUrlIfAbsent()
            .add("status", status)
            .toAwait(ResParser.create(typeOf<Boolean>().javaType))

    /** 更新推送开关 */
    fun updatePushSwitch(isOn: Boolean): Await<Any> =
        HttpRequest.postJson("v2/token").setDomainToPushUrlIfAbsent()
            .add("push_switch", if (isOn) 1 else 0)
            .toAwait(ResParser.create(typeOf<Any>().javaType))

}
