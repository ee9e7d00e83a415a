/*
 * Splash ad that the host shows inside its own container; its listener hears show, exposure, click
 * and close.
 */
package com.pelvavik.fusionsdk.api;

import android.view.ViewGroup;

/**
 * 开屏广告
 */
public interface SplashAd {

    int getInteractionType();

    int getUnionType();

    int getEcpm();

    boolean isValid();

    void setAdInteractionListener(AdInteractionListener listener);

    void showAd(ViewGroup container);

    void destroy();

    interface AdInteractionListener {
        void onAdShow();

        void onAdExposure();

        void onAdClicked();

        void onAdClose();
    }
}
