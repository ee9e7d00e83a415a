// Stand-in for what GroMore's custom-network loaders share: the request's bidding type, its failure, the bid result and the release (no mediation runs here: the calls go nowhere).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomLoader {
    /** 0: a waterfall price, 1: the client's bidding. */
    public int getBiddingType() {
        return 0;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);

    public final void callLoadFail(int code, String message) {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }
}
