/*
 * Adds app, device and account headers to every outgoing OkHttp request, then retries once after a
 * 401. intercept builds the request with buildRequest and proceeds. On a 401, and only when
 * ConfigPresenter.isUmInitialized() is true, it blocks the calling thread while awaitNewToken
 * looks for or waits on a fresh login. If that succeeds, the first response is closed and the
 * request is rebuilt, so it carries the current Authorization value.
 */
package com.jz.jzdj.app

import android.os.Build
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.util.MsaOaidHelper
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import app.util.DeviceIdentifier
import app.state.UrlEncoder
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import player.isH265Supported
import java.io.UnsupportedEncodingException

class HeadInterceptor : Interceptor {

    companion object

    /**
     * 检查是否已有新的有效 token（与旧 token 不同），如果没有则触发重新登录
     */
    private suspend fun awaitNewToken(oldToken: String?): Boolean {
        // If another request already refreshed the login, the stored token differs from the one
        // sent, so this returns true without starting another login; e.g. sent "a" and stored "b"
        // gives true.
        val currentToken = User.get()?.token
        if (!currentToken.isNullOrBlank() && currentToken != oldToken) {
            return true
        }
        // Otherwise success means awaitAccountLogin returned non-null; an exception counts as
        // failure, so intercept hands back the original 401 response.
        return try {
            AccountLoginManager.awaitAccountLogin() != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 构建请求
     */
    @Throws(UnsupportedEncodingException::class)
    private fun buildRequest(
        chain: Interceptor.Chain,
        afterNewToken: Boolean
    ): Request.Builder {
        val requestBuilder = chain.request().newBuilder()
        val configPresenter = ConfigPresenter
        // Until this flag is true, the device identifier headers below are sent as empty strings
        // and support_h265 is "0".
        val aliyunInitSuccess = configPresenter.isUmInitialized()
        val supportH265 = aliyunInitSuccess &&
                isH265Supported()

        //各种header
        requestBuilder.addHeader("X-App-Id", "7")
        // A missing user or token sends an empty header; intercept later compares this value with
        // the stored token.
        requestBuilder.addHeader("Authorization", User.get()?.token ?: "")
        requestBuilder.addHeader("platform", "1")
        requestBuilder.addHeader("manufacturer", if (aliyunInitSuccess) UrlEncoder.encodeUtf8(Build.MANUFACTURER) else "")
        requestBuilder.addHeader("version_name", "3.9.0")
        requestBuilder.addHeader("user_agent", WebUAUtils.getWebSettingUa())
        requestBuilder.addHeader("dev_token", if (aliyunInitSuccess) AppInitHelper.getDevToken() else "")
        requestBuilder.addHeader("app_version", "3.9.0")
        requestBuilder.addHeader("device_platform", "android")
        requestBuilder.addHeader("personalized_recommend_status", if (
            configPresenter.isPersonalizeContentEnabled
        ) "1" else "0")
        requestBuilder.addHeader("device_type", if (aliyunInitSuccess) UrlEncoder.encodeUtf8(Build.MODEL) else "")
        requestBuilder.addHeader("device_brand", if (aliyunInitSuccess) UrlEncoder.encodeUtf8(Build.BRAND) else "")
        requestBuilder.addHeader("os_version", Build.VERSION.RELEASE)
        requestBuilder.addHeader("channel", configPresenter.getSavedChannel())
        requestBuilder.addHeader("raw_channel",configPresenter.getChannel())
        requestBuilder.addHeader("oaid",if (aliyunInitSuccess) configPresenter.getOaid() else "")
        requestBuilder.addHeader("msa_oaid",if (aliyunInitSuccess) MsaOaidHelper.msaOaid else "")
        requestBuilder.addHeader("uuid", configPresenter.getUuid())
        requestBuilder.addHeader("device_id", if (aliyunInitSuccess) DeviceIdentifier.getDeviceId() else "")
        requestBuilder.addHeader("ab_id", ABTestPresenter.getAbId())
        requestBuilder.addHeader("support_h265", if (supportH265) "1" else "0")
        requestBuilder.addHeader("font_scale", configPresenter.getFontScale().toString())

        return requestBuilder
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val firstRequest = buildRequest(chain, false).build()
        val response = chain.proceed(firstRequest)
        // The request is taken from the response so the Authorization read below is the token
        // actually sent.
        val originalRequest =  response.request
        val is401 = response.code == 401
        // Responses other than 401, and every response before initialization, pass through without
        // a retry.
        if (!ConfigPresenter.isUmInitialized() || !is401) {
            return response
        }
        //触发账户重新登录
        return runBlocking {
            val oldToken = originalRequest.header("Authorization")
            val success = awaitNewToken(oldToken)
            if(success){
                // The 401 response is closed before proceeding again so its resources are
                // released.
                response.close()
                val secondRequest = buildRequest(chain, true).build()
                chain.proceed(secondRequest)
            }else{
                response
            }
        }
    }
}
