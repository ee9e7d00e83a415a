package com.ixlefen.opensdk.common.core.http;

import com.ixlefen.opensdk.common.core.http.config.HttpConfigWrapper;
import com.ixlefen.opensdk.common.core.http.config.IHttpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * SDK 的 OkHttp 客户端
 */
public class YWHttp {

    public static int requestCount;
    public static long requestTime;

    /**
     * This is read only when the first client is built; setting it after that changes nothing,
     * because sClient is kept.
     */
    public static IHttpConfig sExternalConfig;
    public static OkHttpClient sClient;

    /**
     * Builds the shared client once, under the class lock so that two threads cannot build two
     * clients. Timeouts are in milliseconds. OkHttp runs application interceptors once per call
     * and network interceptors once per network request, so redirects and retries pass through the
     * network ones again.
     */
    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            IHttpConfig config = new HttpConfigWrapper(sExternalConfig);
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(config.connTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(config.readTimeout(), TimeUnit.MILLISECONDS);
            for (Interceptor i : config.applicationInterceptors()) builder.addInterceptor(i);
            for (Interceptor i : config.networkInterceptors()) builder.addNetworkInterceptor(i);
            sClient = builder.build();
        }
        return sClient;
    }
}
