/*
 * Counts requests in the static YWHttp fields. The counter climbs to 10, and the next request
 * resets it to 0 and stamps the current time. Starting from 0, the timestamp is therefore
 * refreshed on every eleventh request.
 */
package com.ixlefen.opensdk.common.core.http.interceptor;

import com.ixlefen.opensdk.common.core.http.YWHttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkMonitorInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (YWHttp.requestCount < 10) {
            YWHttp.requestCount += 1;
        } else {
            YWHttp.requestCount = 0;
            YWHttp.requestTime = System.currentTimeMillis(); // 更新时间
        }
        return chain.proceed(request);
    }

}
