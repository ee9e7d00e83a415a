/*
 * Issues three blocking configuration requests: a JSON POST for a scene's ad strategy, and plain
 * GETs for the common config and the validity check. Each method gets the shared client and a full
 * URL from AdApiClient and runs the call on the calling thread. It puts the body, the status or
 * any caught Throwable into a new ResponseData, so none of the methods throws and callers judge
 * the outcome through that object.
 */
package com.jz.ad.core.net

import app.common.RuntimeTypeMarker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 广告策略配置接口和广告通用配置接口
 */
@RuntimeTypeMarker
object AdApiService {
    /**
     * 获取广告策略配置信息的网络请求
     */
    fun getAdStrategyConfig(phyScene: String?, needFirstAd: Boolean): ResponseData {
        val data = ResponseData()
        try {
            val okHttpClient = AdApiClient.getOkHttpClient()
            val url = AdApiClient.getStrategyUrl("/sdk/v3/ad/st_detail")
            val type = "application/json;charset=utf-8".toMediaTypeOrNull()
            // let returns the last value of its block, and JSONObject.put returns the same object,
            // so the chained toString serializes both fields; a null phyScene is sent as "all".
            JSONObject().let {
                it.put("phy_scene", phyScene ?: "all")
                it.put("need_first_ad", needFirstAd)
            }.toString().toRequestBody(type).also { postBody ->
                val request = Request.Builder()
                    .url(url)
                    .post(postBody)
                    .build()
                val response = okHttpClient.newCall(request).execute()
                // A missing body leaves data null, which makes isSuccess false even on status 200;
                // if reading the body throws, httpCode stays 0 and errorCode falls back to the
                // exception mapping.
                response.body?.string().also { data.data = it }
                data.httpCode = response.code
            }
        } catch (tr: Throwable) {
            data.exception = tr
        }
        return data
    }

    /**
     * 获取广告通用配置的网络请求
     */
    fun getAdUniversalConfig(): ResponseData {
        val data = ResponseData()
        try {
            val okHttpClient = AdApiClient.getOkHttpClient()
            val url = AdApiClient.getStrategyUrl("/sdk/v2/ad/common_config")
            val request = Request.Builder()
                .url(url)
                .build()
            val response = okHttpClient.newCall(request).execute()
            response.body?.string().also { data.data = it }
            data.httpCode = response.code
        } catch (e: Throwable) {
            data.exception = e
        }
        return data
    }

    /**
     * 获取广告合法性验证的网络请求
     */
    fun getValidity(): ResponseData {
        val data = ResponseData()
        try {
            val okHttpClient = AdApiClient.getOkHttpClient()
            val url = AdApiClient.getStrategyUrl("/sdk/v1/ad/ex")
            val request = Request.Builder()
                .url(url)
                .build()
            val response = okHttpClient.newCall(request).execute()
            response.body?.string().also { data.data = it }
            data.httpCode = response.code
        } catch (e: Throwable) {
            data.exception = e
        }
        return data
    }


}
