// Stand-in for the Kuaishou loader: a splash load succeeds with a placeholder ad.
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import java.util.List;

public class KsLoadManager {
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        AdPlaceholder.MAIN.post(() -> {
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    /** The app's name for the draw ad load callback. */
    public interface FendeLinListener {
        void onError(int code, String msg);

        void onFendeLinLoad(List<KsDrawAd> ads);
    }
}
