/*
 * Sends push-token, push-switch and boot-display requests, each built as an HttpRequest and handed
 * to ApiExecutor.execute with a ResParser for the expected type. updatePushToken and
 * updatePushSwitch both post to v2/token: the first sends push_switch, brand and an optional
 * token, and the second sends push_switch alone.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object TokenApi {
    /**
     * 更新devicetoken及push_switch字段
     * @param pushSwitch 0关闭 1打开
     * @param token 获取到的devicetoken
     * @param brand 厂商名: xiaomi
     */
    fun updatePushToken(pushSwitch: Int, token: String?, brand: String): Await<Any> {
        // 创建请求
        val form = HttpRequest.post("v2/token")
            .add("push_switch", pushSwitch) // 字段
            .add("brand", brand) // 字段
        // 判空保存
        if (token != null) form.add("token", token)
        // The token is added only when it is non-null, so a null token posts just push_switch and
        // brand rather than an empty field.
        val request = form // 构建
        // 执行请求
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    /**
     * 获取devicetoken
     */
    fun fetchToken(): Await<String> {
        // 构建请求
        val request = HttpRequest.put("v2/token") // 构建
        // 执行请求
        return ApiExecutor.execute(request, ResParser.create(typeOf<String>().javaType))
    }

    // 更新推送开关
    fun updatePushSwitch(isOpen: Boolean): Await<Any> {
        // Maps the Boolean to the same 1/0 convention as updatePushToken: true sends push_switch=1
        // and false sends 0.
        val request = HttpRequest.post("v2/token")
            .add("push_switch", if (isOpen) 1 else 0)
        return ApiExecutor.execute(request, ResParser.create(typeOf<Any>().javaType))
    }

    // 获取boot展示开关
    fun fetchBootShow(): Await<Boolean> {
        // 构建请求
        val request = HttpRequest.get("v1/boot/isShow")
        return ApiExecutor.execute(request, ResParser.create(typeOf<Boolean>().javaType))
    }

    /**
     * 更新boot状态
     */
    fun updateBootStatus(status: Int): Await<Boolean> {
        // 构建请求
        val request = HttpRequest.post("v1/boot/userUpdate")
            .add("status", status)
        return ApiExecutor.execute(request, ResParser.create(typeOf<Boolean>().javaType))
    }
}
