/*
 * Process-wide token and device id, empty until set; request tasks read them.
 */
package com.ixlefen.opensdk.common.utils;

/**
 * 登录令牌与设备号，请求头里带上
 */
public class YWTokenUtil {

    public static String TOKEN = "";
    public static String IMEI = "";
}
