/*
 * Reads and sets an ad's bid and floor price, and passes bidding success or failure parameters.
 */
package com.pelvavik.plugin;

import java.util.Map;

/**
 * 竞价价格与竞价结果上报
 */
public interface BiddingReporter {
    double getPrice();

    int getBidType();

    double getFloorPrice();

    void setPrice(double price);

    void setFloorPrice(double price);

    void reportBiddingFail(Map param);

    void reportBiddingSuccess(Map param);

    void onBiddingFail(Map param);

    void onBiddingSuccess(Map param);
}
