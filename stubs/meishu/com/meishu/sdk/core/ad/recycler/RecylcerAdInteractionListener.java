// Stand-in for the Meishu ad SDK's callbacks of a bound feed ad (the SDK's own spelling of the name).
package com.meishu.sdk.core.ad.recycler;

public interface RecylcerAdInteractionListener {
    void onAdClicked();

    void onAdExposure();

    void onAdRenderFailed();

    void onAdClosed();
}
