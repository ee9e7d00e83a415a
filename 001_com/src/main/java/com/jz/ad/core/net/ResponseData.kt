/*
 * Holds the outcome of one config request (exception, body text and HTTP status, all set by the
 * caller) and derives a success flag and a single numeric error code from them.
 */
package com.jz.ad.core.net

import app.common.RuntimeTypeMarker
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException

/**
 * 接口回调bean
 */
@RuntimeTypeMarker
data class ResponseData(
    var exception: Throwable? = null,
    var data: String? = null,
    var httpCode: Int = 0,
) {
    @Suppress("MemberVisibilityCanBePrivate")
    val isHttpSuccessCode: Boolean get() = httpCode in 200..299
    val isSuccess: Boolean get() = isHttpSuccessCode && data != null

    val errorCode: Int
        get() = when {
            httpCode != 0 -> httpCode
            // httpCode wins whenever it is non-zero, so these branches apply only when no response
            // arrived; ConnectException and NoRouteToHostException extend SocketException and must
            // stay above it, or they would map to 30006.
            exception is UnknownHostException -> 30001 //找不到服务器
            exception is ConnectException -> 30002 //找不到服务器
            exception is SocketTimeoutException -> 30003 //网络连接超时
            exception is NoRouteToHostException -> 30004 //无网络连接
            exception is UnknownServiceException -> 30005 //http协议异常
            exception is SocketException -> 30006 //网络连接失败，网络无连接、拒绝、切换、断开等情况
            else -> 39999
        }
}
