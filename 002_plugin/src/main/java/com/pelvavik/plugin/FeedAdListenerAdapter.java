/*
 * Adapts the internal native ad callbacks to the public feed ad listener. Loaded items become
 * FeedAdWrapper objects, errors pass on their sub code, and show or click events go to the
 * interaction listener attached to each ad.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.api.FeedAd;
import com.pelvavik.fusionsdk.api.FusionAdNative;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的NativeAdListener实例
 */
public class FeedAdListenerAdapter implements NativeAdListener {

    public FusionAdNative.FeedAdLoadListener listener;

    /**
     * 构造器
     *
     * @param listener 目标实例
     */
    public FeedAdListenerAdapter(FusionAdNative.FeedAdLoadListener listener) {

        this.listener = listener;
    }


    @Override
    public void onError(int sdkCode, int sdkSubCode, String sdkMsg) {

        if (listener != null) {
            // Only the sub code and the message reach the public listener; sdkCode is dropped.
            listener.onError(sdkSubCode, sdkMsg);
        }
    }


    @Override
    public void onNativeAdLoad(List list) {

        // When a listener is set it always receives a list, which is empty when the input is null
        // or empty. Null items are skipped, so three items with one null give two wrappers.
        final List<FeedAd> feedAdList = new ArrayList<FeedAd>();
        if (list != null && list.size() > 0) {
            for (NativeAdItem fusionAd : (List<NativeAdItem>) list) {
                if (fusionAd != null) {
                    feedAdList.add(new FeedAdWrapper(fusionAd, ""));
                }
            }
        }
        if (listener != null) {
            listener.onFeedAdLoad(feedAdList);
        }
    }


    @Override
    public void onAdShow(NativeAdItem sdkAd) {

        // The interaction listener is looked up on the ad through AdUtils; ads without one are
        // skipped silently, and the click path below works the same way.
        final FeedAd.AdInteractionListener adInteractionListener = (FeedAd.AdInteractionListener) AdUtils
                .getListener(sdkAd, "", FeedAd.AdInteractionListener.class);
        if (adInteractionListener != null) {
            adInteractionListener.onAdShow();
        }
    }


    @Override
    public void onAdClick(NativeAdItem sdkAd) {

        final FeedAd.AdInteractionListener adInteractionListener = (FeedAd.AdInteractionListener) AdUtils
                .getListener(sdkAd, "", FeedAd.AdInteractionListener.class);
        if (adInteractionListener != null) {
            adInteractionListener.onAdClicked();
        }
    }

}
