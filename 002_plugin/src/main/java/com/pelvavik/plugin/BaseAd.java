/*
 * Base class for one ad. It holds the ad's bidding data (bid type, price, floor price and eCPM
 * ratio) and compares ads by price so that sorted lists put the highest price first. Prices come
 * from the attached AdInfo when there is one, and getEcpm scales them by the ratio. Each bidding
 * outcome is reported at most once, first through the callback and then to the subclass hooks. The
 * object is also its own timeout Runnable, and setAdListener installs a default adapter whenever
 * it is given none.
 */
package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public abstract class BaseAd extends AdItem implements Comparable, BiddingReporter, Runnable {

    public int bidType;

    public double price;

    public double floorPrice;

    public int ecpmRatio;

    public boolean biddingReported;

    public int sortIndex;

    public int status;

    /**
     * Fields first get neutral defaults and are then overwritten from adInfo, so adInfo must not
     * be null here. The floor price keeps -1 unless the bid type is 1.
     */
    public BaseAd(Context context, AdInfo adInfo, AdAdapter adAdapter) {
        super(context, adInfo, adAdapter);
        sortIndex = -1;
        setAdListener(adAdapter);

        price = 0.0d;
        bidType = -1;
        floorPrice = -1.0d;
        ecpmRatio = -1;
        biddingReported = false;

        price = adInfo.getPrice();
        bidType = adInfo.getBidType();
        if (bidType == 1) {
            floorPrice = adInfo.getFloorPrice();
        }
        ecpmRatio = adInfo.getEcpmRatio();
    }


    @Override
    public double getPrice() {
        // The AdInfo's priceValue takes precedence over the local price field, which is used only
        // when no AdInfo is attached.
        return (adInfo == null) ? price : adInfo.priceValue;
    }


    public double getEcpmValue() {
        return getPrice();
    }


    @Override
    public int getBidType() {
        return bidType;
    }


    @Override
    public double getFloorPrice() {
        return floorPrice;
    }


    /**
     * A ratio of -1 means unset: the price, truncated, is returned only when
     * SdkContext.rawEcpmEnabled is on, and otherwise 0. A positive ratio scales per mille, so
     * price 2500 with ratio 400 gives (int)(2500*400/1000) = 1000. Any other ratio gives 0, and
     * exceptions and negative results also end as 0.
     */
    public int getEcpm() {
        int result = 0;
        try {
            if (ecpmRatio != -1) {

                if (ecpmRatio > 0) {
                    result = (int) (getEcpmValue() * ecpmRatio / 1000.0d);
                }
            } else {

                if (SdkContext.rawEcpmEnabled) {
                    result = (int) getEcpmValue();
                }
            }
        } catch (Throwable ignored) {
        }
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    public boolean isBidding() {
        // True only for an ad in status 2 that was configured with bid type 1; both bidding
        // reports are ignored otherwise.
        return status == 2 && bidType == 1;
    }


    public boolean isDataComplete() {
        AdInfo adInfo = this.adInfo;
        // Every listed AdInfo string must be non-empty, and expire time, max count and timeout
        // must all be positive. isValid must also agree. A missing AdInfo fails at once.
        return adInfo != null && !TextUtils.isEmpty(adInfo.appKey) && !TextUtils.isEmpty(adInfo.token) && !TextUtils.isEmpty(adInfo.placementId) && !TextUtils.isEmpty(adInfo.posText) && !TextUtils.isEmpty(adInfo.materialUrl) && !TextUtils.isEmpty(adInfo.uuid) && adInfo.expireTime > 0 && adInfo.maxCount > 0 && adInfo.timeout > 0 && isValid();

    }

    /**
     * Clears the per-ad data and bound objects and marks the AdInfo as not consumed. Passing null
     * to setAdListener installs a fresh default adapter rather than leaving none. Returns this for
     * chaining.
     */
    public BaseAd reset() {
        if (adInfo != null) {
            if (adInfo.indexedData != null) {
                adInfo.indexedData.clear();
            }
            if (adInfo.keyedData != null) {
                adInfo.keyedData.clear();
            }

            adInfo.consumed = false;
            adInfo.boundObject = null;
            adInfo.boundExtra = null;
        }
        resetDone = true;
        setAdListener(null);
        setActivity((Activity) null);
        callback = null;
        return this;
    }


    public void stopTimeout() {
        cancelTimeout();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Copies display, listener, token and price data from another AdInfo into this ad's AdInfo. It
     * also overwrites the static AdInfo.sharedToken with the other token. Nothing happens if
     * either side is null.
     */
    public void copyFrom(AdInfo other) {

        if (this.adInfo == null || other == null) {
            return;
        }
        this.adInfo.flagN = other.flagN;
        this.adInfo.flagO = other.flagO;
        this.adInfo.flagI = other.flagI;
        this.adInfo.width = other.width;
        this.adInfo.height = other.height;
        this.adInfo.orientation = other.orientation;
        this.adInfo.density = other.density;
        this.adInfo.flagB = other.flagB;
        this.adInfo.flagX = other.flagX;
        this.adInfo.adStyle = other.adStyle;
        this.adInfo.flagC = other.flagC;
        this.adInfo.flagR = other.flagR;
        this.adInfo.listener = other.listener;
        this.adInfo.callback = other.callback;
        this.adInfo.expireTime = other.expireTime;
        this.adInfo.flagL = other.flagL;
        this.adInfo.flagP = other.flagP;
        this.adInfo.flagG = other.flagG;
        this.adInfo.extra = other.extra;
        this.adInfo.exposure = other.exposure;
        this.adInfo.flagJ = other.flagJ;
        this.adInfo.materialUrl = other.materialUrl;
        this.adInfo.uuid = other.uuid;
        this.adInfo.posText = other.posText;
        this.adInfo.token = other.token;
        AdInfo.sharedToken = other.token;
        this.adInfo.priceValue = other.priceValue;
    }

    @Override
    public void reportBiddingFail(Map param) {

        // biddingReported is shared with reportBiddingSuccess, so only the first report of either
        // kind is sent. A null map, or an ad that is not bidding, returns before the flag is set.
        if (biddingReported || param == null || !isBidding()) {
            return;
        }
        biddingReported = true;
        Map resultParam = PluginRegistry.buildBiddingFailParams(this, param);
        if (callback != null) {

            callback.report(4002, adInfo, resultParam);
        }
        onBiddingFail(resultParam);
    }

    @Override
    public void reportBiddingSuccess(Map param) {
        if (biddingReported || param == null || !isBidding()) {
            return;
        }
        biddingReported = true;
        Map resultParam = PluginRegistry.buildBiddingSuccessParams(this, param);
        // Unlike the failure path, the success report also needs a non-null map from
        // buildBiddingSuccessParams; onBiddingSuccess still receives that map even when it is
        // null.
        if (callback != null & resultParam != null) {
            callback.report(4001, adInfo, resultParam);
        }
        onBiddingSuccess(resultParam);
    }


    /**
     * Marks the ad destroyed, cancels the task and clears the handler before reset detaches the
     * listeners. After this the handler is null, so stopTimeout can only cancel the timeout.
     */
    public void destroy() {
        this.destroyed = true;
        if (task != null) {
            task.cancel();
        }
        task = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        reset();
    }

    @Override
    public int compareTo(Object o) {
        BaseAd another = (BaseAd) o;
        if (another == null) {
            return 0;
        }
        // Negated so that a higher price sorts first: prices 5.0 and 3.0 give -compare(5.0, 3.0) =
        // -1, which puts the 5.0 ad ahead. A null argument counts as equal.
        return -Double.compare(getPrice(), another.getPrice());
    }

    // 超时回调：仍未成功或失败时按超时错误通知
    @Override
    public void run() {
        // cancelTimeout runs before the state check, so the timer is cleared on every path. The
        // error carries the ad type and this ad's sortIndex.
        cancelTimeout();
        if (isLoadSuccess() || isLoadFailed()) {
            return;
        }
        if (adapter != null) {
            adapter.onError(getAdType(), sortIndex, "time out ");
        }
    }

    @Override
    public void setPrice(double priceParam) {
        // Only fills a missing price: the new value is taken when the current price is negative
        // and the new one is not. For example, -1 followed by 2.5 sets 2.5, but a later 4.0 is
        // ignored. The AdInfo's priceValue is updated along with it.
        if (this.price < 0 && priceParam >= 0) {
            this.price = priceParam;
            if (adInfo != null) {
                adInfo.priceValue = priceParam;
            }
        }
    }

    @Override
    public void setFloorPrice(double priceParam) {
        floorPrice = priceParam;
    }

    /**
     * Null installs a default event listener and the adapter from createDefaultAdapter. Otherwise
     * wrapAdapter may replace the given adapter; the base version returns null, so the given one
     * is kept. The given adapter also becomes the event listener when it implements
     * AdEventListener.
     */
    public void setAdListener(AdAdapter adapter) {
        synchronized (this) {

            synchronized (this) {

                if (adapter == null) {
                    setEventListener(new DefaultAdData());

                    this.adapter = null;
                    this.adapter = createDefaultAdapter();
                } else {

                    AdAdapter wrapAdapter = wrapAdapter(adapter);
                    if (wrapAdapter != null) {

                        this.adapter = wrapAdapter;
                    } else {
                        this.adapter = adapter;
                    }
                    if (adapter instanceof AdEventListener) {
                        setEventListener((AdEventListener) adapter);
                    }
                }
            }
        }
    }

    public abstract void startRequest();

    public AdAdapter wrapAdapter(AdAdapter adapter) {
        return null;
    }

    public abstract AdAdapter createDefaultAdapter();

    @Override
    public void onBiddingFail(Map param) {

    }


    @Override
    public void onBiddingSuccess(Map param) {

    }
}
