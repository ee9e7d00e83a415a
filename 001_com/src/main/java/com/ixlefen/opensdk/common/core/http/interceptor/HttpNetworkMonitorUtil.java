/*
 * Global static switches for HTTP network timing and debug mode, both off by default.
 */
package com.ixlefen.opensdk.common.core.http.interceptor;

public class HttpNetworkMonitorUtil {
    /**
     * 是否需要监听http请求网络时间
     */
    public static boolean isNeedNetworkMonitor = false;

    public static boolean isDebug = false;
}
