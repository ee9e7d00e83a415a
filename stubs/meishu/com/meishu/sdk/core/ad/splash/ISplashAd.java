// Stand-in for a Meishu splash ad.
package com.meishu.sdk.core.ad.splash;

import android.view.ViewGroup;
import com.meishu.sdk.core.ad.MsAdData;
import com.meishu.sdk.core.loader.InteractionListener;

public interface ISplashAd<T extends InteractionListener> {
    void setInteractionListener(T listener);

    MsAdData getData();

    boolean isAdValid();

    void showAd(ViewGroup container);
}
