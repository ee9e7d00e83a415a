// Stand-in for a Tanx ad's bidding info: the stand-in's ads bring no revenue, so the price is 0.
package com.alimm.tanx.core.ad.bean;

public class TanxBiddingInfo {
    public long getAdPrice() {
        return 0;
    }
}
