/*
 * Records one HTTP exchange for debugging, and toString prints it as the url, an arrow, the status
 * code and the response body.
 */
package com.ixlefen.opensdk.common.core.http.debug;

/**
 * 调试用：一次请求的记录
 */
public class HttpModel {

    public String url;
    public int code;
    public String response;

    @Override
    public String toString() {
        return url + " -> " + code + " " + response;
    }
}
