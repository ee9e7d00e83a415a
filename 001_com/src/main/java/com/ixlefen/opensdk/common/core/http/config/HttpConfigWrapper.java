/*
 * Combines a built-in DefaultHttpConfig with an optional injected IHttpConfig. Interceptor lists
 * are merged with default entries first and external ones after, and null lists are skipped.
 * Timeouts are taken whole from the external config when one is set, otherwise from the default.
 */
package com.ixlefen.opensdk.common.core.http.config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * 可以半开放，参数里可以设置访问时候的一些设置，外层注入
 */
public class HttpConfigWrapper implements IHttpConfig{

    public IHttpConfig defaultConfig;
    public IHttpConfig externalConfig;

    public HttpConfigWrapper() {
        this.defaultConfig = new DefaultHttpConfig();
        this.externalConfig = null;
    }

    public HttpConfigWrapper(IHttpConfig externalConfig) {
        this.defaultConfig = new DefaultHttpConfig();
        this.externalConfig = externalConfig;
    }

    @Override
    public List<Interceptor> applicationInterceptors() {
        // A new list is built on every call, so callers may change it without touching either
        // source config.
        List<Interceptor> arrayList = new ArrayList<>();
        if(defaultConfig.applicationInterceptors() != null){
            arrayList.addAll(defaultConfig.applicationInterceptors());
        }
        if(externalConfig != null && externalConfig.applicationInterceptors() != null) {
            arrayList.addAll(externalConfig.applicationInterceptors());
        }
        return arrayList;
    }

    @Override
    public long connTimeout() {
        // There is no per-value fallback: once an external config exists, its timeout is returned
        // even if it is zero or negative.
        IHttpConfig config = externalConfig == null ? defaultConfig : externalConfig;
        return config.connTimeout();
    }

    @Override
    public List<Interceptor> networkInterceptors() {
        // Same merge order as applicationInterceptors: default entries first, then external ones.
        // Duplicates are kept.
        List<Interceptor> arrayList = new ArrayList<>();
        if(defaultConfig.networkInterceptors() != null){
            arrayList.addAll(defaultConfig.networkInterceptors());
        }
        if(externalConfig != null && externalConfig.networkInterceptors() != null) {
            arrayList.addAll(externalConfig.networkInterceptors());
        }
        return arrayList;
    }

    @Override
    public long readTimeout() {
        IHttpConfig config = externalConfig == null ? defaultConfig : externalConfig;
        return config.readTimeout();
    }
}
