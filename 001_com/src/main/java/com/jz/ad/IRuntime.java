package com.jz.ad;

import com.jz.ad.core.model.LocationInfo;

/**
 * Values may be null where the app has none (channel, user id, location, imei, oaid).
 */
public interface IRuntime {

    /**
     * 获取当前页面的id
     */
    String getCurrPageId();

    String getUserId();

    default String getUserToken() {
        return "";
    }

    boolean isLogin();

    String getAndroidId();

    String getDId();

    String getAppChannel();

    /**
     * 未去除标记前，原始的渠道id
     */
    default String getAppRawChannel() {
        return getAppChannel();
    }

    String getOaid();

    String getImei();

    String getMacAddress();

    LocationInfo getLocation();
}
