@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import dg.Call
import gg.ConverterFactory
import gg.HttpRequest
import xf.RequestExecutor
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Every request in this object is finished with buildRaw().
 */
object TokenApi {
    /**
     * 更新devicetoken及push_switch字段
     * @param pushSwitch 0关闭 1打开
     * @param token 获取到的devicetoken
     * @param brand 厂商名: xiaomi
     */
    fun updatePushToken(pushSwitch: Int, token: String?, brand: String): Call<Any> {
        // 创建请求
        val form = HttpRequest.post("v2/token")
            .field("push_switch", pushSwitch) // 字段
            .field("brand", brand) // 字段
        // 判空保存
        if (token != null) form.field("token", token)
        // A null token leaves the field out, so only push_switch and brand are sent.
        val request = form.buildRaw() // 构建
        // 执行请求
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Any>().javaType))
    }

    /**
     * 获取devicetoken
     */
    fun fetchToken(): Call<String> {
        // 构建请求
        val request = HttpRequest.put("v2/token")
            .buildRaw() // 构建
        // 执行请求
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<String>().javaType))
    }

    // 更新推送开关
    fun updatePushSwitch(isOpen: Boolean): Call<Any> {
        // This posts to the same v2/token path as updatePushToken but sends only push_switch,
        // using 1 for open and 0 for closed.
        val request = HttpRequest.post("v2/token")
            .field("push_switch", if (isOpen) 1 else 0)
            .buildRaw()
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Any>().javaType))
    }

    // 获取boot展示开关
    fun fetchBootShow(): Call<Boolean> {
        // 构建请求
        val request = HttpRequest.get("v1/boot/isShow").buildRaw()
        // The reply is converted straight to a Boolean with no wrapper bean.
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Boolean>().javaType))
    }

    /**
     * 更新boot状态
     */
    fun updateBootStatus(status: Int): Call<Boolean> {
        // 构建请求
        val request = HttpRequest.post("v1/boot/userUpdate")
            .field("status", status)
            .buildRaw()
        // status is sent unchanged, and the reply is read as a Boolean.
        return RequestExecutor.execute(request, ConverterFactory.create(typeOf<Boolean>().javaType))
    }
}
