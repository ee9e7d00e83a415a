/*
 * The defaults: no application interceptors, a single network-monitor interceptor, and timeouts
 * taken from the IHttpConfig constants.
 */
package com.ixlefen.opensdk.common.core.http.config;

import com.ixlefen.opensdk.common.core.http.interceptor.NetworkMonitorInterceptor;

import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;

public class DefaultHttpConfig implements IHttpConfig {

    @Override
    public List<Interceptor> applicationInterceptors() {
        // null here, not an empty list.
        return null;
    }

    @Override
    public List<Interceptor> networkInterceptors() {
        // The list is a new singleton each call and cannot be modified.
        return Collections.singletonList(new NetworkMonitorInterceptor());
    }

    @Override
    public long readTimeout() {
        return READ_TIME_OUT_DEFAULT;
    }

    @Override
    public long connTimeout() {
        return CON_TIME_OUT_DEFAULT;
    }
}
