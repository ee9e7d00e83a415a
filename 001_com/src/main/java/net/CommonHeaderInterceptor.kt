/*
 * Intercepts every request on the chain. It hands the headers from
 * ClientUtils.commonHeaders(client) to RequestUtils.setHeaders, then rebuilds the request with a
 * fresh RequestTag keyed by its class and forwards it.
 */
package net

import request.RequestTag
import request.RequestUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import client.ClientUtils

class CommonHeaderInterceptor(private val client: OkHttpClient) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // 这里可以添加其他拦截操作
        RequestUtils.setHeaders(request, ClientUtils.commonHeaders(client))
        //构造一个标记实例
        return chain.proceed(
            request.newBuilder().tag(RequestTag::class.java, RequestTag())
                .build()
        )
    }
}
