/*
 * Contract for the OkHttp interceptor lists and the two timeouts that HttpConfigWrapper merges.
 */
package com.ixlefen.opensdk.common.core.http.config;

import java.util.List;

import okhttp3.Interceptor;

public interface IHttpConfig {

    /**
     * These evaluate to 25000 and 20000; the interface itself does not state their unit.
     */
    int READ_TIME_OUT_DEFAULT = 25 * 1000;
    int CON_TIME_OUT_DEFAULT = 20 * 1000;

    List<Interceptor> applicationInterceptors();
    List<Interceptor> networkInterceptors();

    long readTimeout();
    long connTimeout();

}
