/*
 * Builds an interactive template card that carries the given text plus app, device and user
 * identifiers, and posts it as JSON to a chat bot webhook. The request runs in a coroutine on
 * mainScope, so each method returns at once and reports the outcome later through the optional
 * callbacks. A reply body containing "success" counts as delivered. Any other reply, or any
 * exception, counts as failure. post and post2 build the same payload and follow the same steps;
 * they differ only in the webhook they send to.
 */
package com.jz.jzdj.app.util

import executor.ApiExecutor

import android.os.Build
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.JsonObject
import com.lib.base_module.User
import com.jz.jzdj.http.mainScope
import app.common.AppContextUtils
import com.lib.common.ext.errorMessage
import app.common.logWarn
import app.util.DeviceIdentifier
import http.HttpRequest
import kotlinx.coroutines.launch
import com.lib.base_module.api.ResParser

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 飞书机器人信息发送
 */
object FeishuMessageUtils {
  @OptIn(ExperimentalStdlibApi::class)
  fun post(
    text: String?, onSuccess: (() -> Unit)?,
    onFailure: (() -> Unit)?,
  ) {
    // Null or empty text sends nothing and invokes neither callback.
    if (text.isNullOrEmpty()) return

    // 创建 sendJson
    val sendJson = JsonObject().apply {
      addProperty("msg_type", "interactive")
      // 创建 card 部分
      add("card", JsonObject().apply {
        addProperty("type", "template")
        add("data", JsonObject().apply {
          addProperty("template_id", "AAq0brpx927iv")
          // These values are read from current state each time post is called. USER_ID becomes an
          // empty string when User.get() returns null, and VERSION_NAME is a fixed literal rather
          // than read from the build.
          add("template_variable", JsonObject().apply {
            addProperty("TEXT_CONTENT", text)
            addProperty("APP_NAME", AppContextUtils.getAppName())
            addProperty("DEVICE_ID", DeviceIdentifier.getDeviceId())
            addProperty("VERSION_NAME", "3.9.0")
            addProperty("OAID", MsaOaidHelper.msaOaid)
            addProperty("USER_ID", User.get()?.user_id.orEmpty())
            addProperty("DEVICE_NAME", Build.BRAND + " " + Build.MODEL) // 设备名称
            addProperty("ANDROID_ID", DeviceUtils.getAndroidID()) // Android ID
            addProperty("OS_VERSION", Build.VERSION.RELEASE) // 操作系统版本
          })
        })
      })
    }

    // Because the send is launched, the caller gets control back before the request finishes, and
    // both callbacks run inside this coroutine.
    mainScope.launch {
      try {
        // 发送请求
        val request = HttpRequest
          .postJson("https://open.feishu.cn/open-apis/bot/v2/hook/<webhook-token>")
          .setBody(sendJson.toString())
        // The response body is parsed as a plain String. Getting that Java type through typeOf
        // needs the ExperimentalStdlibApi opt-in on the method.
        val result: String = ApiExecutor.execute(
          request,
          ResParser.create<String>(typeOf<String>().javaType)
        ).await()

        // 检查发送结果
        if (result.contains("success")) {
          logWarn("success:$result", "FeishuMessageUtils")
          onSuccess?.invoke()
        } else {
          // In this branch the failure callback runs before the log line, the reverse of the
          // success branch.
          onFailure?.invoke()
          logWarn("failed:$result", "FeishuMessageUtils")
        }
      } catch (e: Exception) {
        // 处理异常
        onFailure?.invoke()
        // Every Exception thrown while building, executing or awaiting the request lands here.
        // Coroutine cancellation is an Exception too, so cancelling mainScope mid-request also
        // invokes onFailure.
        logWarn("failed:${e.errorMessage()}", "FeishuMessageUtils")
        e.printStackTrace()
      }
    }

  }

  /**
   * Same payload, same null and empty rule, and same success test as post; only the target webhook
   * differs.
   */
  @OptIn(ExperimentalStdlibApi::class)
  fun post2(
    text: String?, onSuccess: (() -> Unit)?,
    onFailure: (() -> Unit)?,
  ) {
    if (text.isNullOrEmpty()) return

    // 创建 sendJson
    val sendJson = JsonObject().apply {
      addProperty("msg_type", "interactive")
      // 创建 card 部分
      add("card", JsonObject().apply {
        addProperty("type", "template")
        add("data", JsonObject().apply {
          addProperty("template_id", "AAq0brpx927iv")
          add("template_variable", JsonObject().apply {
            addProperty("TEXT_CONTENT", text)
            addProperty("APP_NAME", AppContextUtils.getAppName())
            addProperty("DEVICE_ID", DeviceIdentifier.getDeviceId())
            addProperty("VERSION_NAME", "3.9.0")
            addProperty("OAID", MsaOaidHelper.msaOaid)
            addProperty("USER_ID", User.get()?.user_id.orEmpty())
            addProperty("DEVICE_NAME", Build.BRAND + " " + Build.MODEL) // 设备名称
            addProperty("ANDROID_ID", DeviceUtils.getAndroidID()) // Android ID
            addProperty("OS_VERSION", Build.VERSION.RELEASE) // 操作系统版本
          })
        })
      })
    }

    mainScope.launch {
      try {
        // 发送请求
        val request = HttpRequest
          .postJson("https://open.feishu.cn/open-apis/bot/v2/hook/<webhook-token-2>")
          .setBody(sendJson.toString())
        val result: String = ApiExecutor.execute(
          request,
          ResParser.create<String>(typeOf<String>().javaType)
        ).await()

        // 检查发送结果
        if (result.contains("success")) {
          logWarn("success:$result", "FeishuMessageUtils")
          onSuccess?.invoke()
        } else {
          onFailure?.invoke()
          logWarn("failed:$result", "FeishuMessageUtils")
        }
      } catch (e: Exception) {
        // 处理异常
        onFailure?.invoke()
        logWarn("failed:${e.errorMessage()}", "FeishuMessageUtils")
        e.printStackTrace()
      }
    }

  }
}
