/*
 * Mutable holder for one ad request and its loaded ad: network, app key, slot text, size, price,
 * timing and expiry. Fields are public and set directly, except the bid type, which only goes
 * through its getter and setter.
 */
package com.pelvavik.plugin;

import java.util.List;
import java.util.Map;

/**
 * 广告请求与广告数据的信息
 */
public class AdInfo {
    /**
     * Static, so one value is shared by every AdInfo.
     */
    public static String sharedToken;

    public int platform;
    public int sdkType;
    public String appKey;
    public String appName;
    public int flagH;
    public boolean flagC;
    public Object listener;
    public Object callback;
    public String token;
    public int mode;
    public Object extra;
    public int maxCount;
    public Object extraInfo;
    public Object exposure;
    public String materialUrl;
    public int timeout;
    public String uuid;
    public int height;
    public int width;
    /**
     * AdItem.isValid treats zero or below as never expiring. Otherwise it compares this value with
     * System.currentTimeMillis.
     */
    public long expireTime;
    public long loadTime;
    public Object flagX;
    public double priceValue;
    public long flagL;
    /**
     * Key of AdCache. adInfoOf sets it from the slot id, so slot 88 gives "88".
     */
    public String posText;
    public int adStyle;
    public String placementId;
    public List indexedData;
    public Map keyedData;
    public boolean consumed;
    public Object boundObject;
    public Object boundExtra;
    public int orientation;
    public float density;
    public Object flagN;
    public Object flagO;
    public Object flagI;
    public Object flagB;
    public Object flagR;
    public Object flagP;
    public Object flagG;
    public Object flagJ;
    public double floorPrice;
    /**
     * Starts at -1, so an unset ratio differs from a ratio of 0.
     */
    public int ecpmRatio = -1;
    private int bidType;

    public double getPrice() {
        return priceValue;
    }

    public int getBidType() {
        return bidType;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public int getEcpmRatio() {
        return ecpmRatio;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }
}
