/*
 * Serializable carrier for a mini-program's title, description, app id and link, with the same
 * fields as ShareMinBean.
 */
package com.lib.common.lib_thirdparty.model;

import java.io.Serializable;

public class ShareBean implements Serializable {
    public String description;  // 小程序描述。
    public String appTitle;	// 小程序名称。
    public String appId;	// 小程序appid。
    public String appUrl;//小程序链接。
}
