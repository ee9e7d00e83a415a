/*
 * OkHttp interceptor that rebuilds each outgoing request and adds every entry of a caller-supplied
 * header map to it before passing it down the chain.
 */
package com.ixlefen.opensdk.common.core.http.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {
    /**
     * The constructor stores this map without copying it, so later changes to it affect the
     * requests that follow.
     */
    public HashMap<String, String> headHashMap;

    public HeadInterceptor(HashMap<String, String> headHashMap) {
        this.headHashMap = headHashMap;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headHashMap != null && headHashMap.size() > 0) {
            for (Map.Entry<String, String> entry : headHashMap
                    .entrySet()) {
                // addHeader appends rather than replaces, so a header the request already carries
                // gains a second value.
                builder.addHeader("" + entry.getKey(), ""
                        + entry.getValue());
            }
        }
        Request request = builder.build();
        return chain.proceed(request);
    }
}
