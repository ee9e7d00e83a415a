/*
 * Serializable mini-program details that DouyinShareActivity reads from the "min_bean" intent
 * extra and copies into a MicroAppInfo.
 */
package com.lib.common.lib_thirdparty.model;

import java.io.Serializable;

/**
 * 抖音分享小程序对象
 */
public class ShareMinBean implements Serializable {
    public String description;  // 小程序描述。
    public String appTitle;	// 小程序名称。
    public String appId;	// 小程序appid。
    public String appUrl;//小程序链接。
}
