// Stand-in for a Tanx ad: its bidding info (no price: the stand-in earns nothing).
package com.alimm.tanx.core.ad;

import com.alimm.tanx.core.ad.bean.TanxBiddingInfo;

public interface ITanxAd {
    TanxBiddingInfo getBiddingInfo();
}
