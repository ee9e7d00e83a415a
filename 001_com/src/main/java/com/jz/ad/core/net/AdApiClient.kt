/*
 * Builds and caches two OkHttp clients and composes the URLs the ad code calls. Both clients are
 * created on first request with 15-second timeouts and connection retry, and later calls return
 * the cached instance. The event URL depends on AGGInner's test-environment flag and its
 * configured stat hosts.
 */
package com.jz.ad.core.net

import com.jz.ad.core.AGGInner
import com.jz.ad.core.net.interceptor.HeadInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object AdApiClient {

    /**
     * Built on the first getOkHttpClient call and reused afterwards; only this client adds the
     * logging and header interceptors.
     */
    private var mClient: OkHttpClient? = null

    private var mEventClient: OkHttpClient? = null

    fun getOkHttpClient(): OkHttpClient {
        if (mClient == null) {
            val builder = OkHttpClient().newBuilder()
            builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(HttpLoggingInterceptor())
                .addInterceptor(HeadInterceptor())
            mClient = builder.build()
        }
        return mClient!!
    }

    fun getEventOkHttpClient(): OkHttpClient {
        // Same timeouts as the general client, but with no interceptors, so event requests get
        // nothing from HeadInterceptor.
        if (mEventClient == null) {
            val builder = OkHttpClient().newBuilder()
            builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
            mEventClient = builder.build()
        }
        return mEventClient!!
    }

    fun getStrategyUrl(host: String): String {
        // host is appended with no separator, so it must start with its own slash. Test and
        // production both go to the backend host that AppHosts takes from its setting.
        return com.lib.base_module.api.AppHosts.API_URL.trimEnd('/') + host
    }

    @Throws(Exception::class)
    fun getEventUrl(): String {
        // Test or production stat host is chosen by isTestEnv; an empty result throws instead of
        // producing a bare path.
        val host = if (AGGInner.instance.isTestEnv) {
            AGGInner.instance.adStatTestHost
        } else {
            AGGInner.instance.adStatHost
        }
        if (host.isEmpty()) {
            throw Exception("请正确配置埋点上报的Host")
        }
        // A host ending in a slash yields a double slash here.
        return "$host/receive"
    }

}
