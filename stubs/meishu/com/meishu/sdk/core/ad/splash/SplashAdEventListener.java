// Stand-in for the Meishu ad SDK's splash callbacks.
package com.meishu.sdk.core.ad.splash;

import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdErrorInfo;

public interface SplashAdEventListener {
    void onAdReady(ISplashAd<InteractionListener> ad);

    void onAdError(AdErrorInfo error);

    void onAdPresent(ISplashAd<InteractionListener> ad);

    void onAdTick(long millisLeft);

    void onAdSkip(ISplashAd<InteractionListener> ad);

    void onAdTimeOver(ISplashAd<InteractionListener> ad);
}
