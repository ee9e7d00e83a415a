// Stand-in for an iQIYI native (feed/draw) ad: its texts, placeholder view and listeners.
package com.mcto.sspsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

public interface IQyNativeAd extends IQyAd {
    int getTemplateType();

    String getTitle();

    IQyImage getIcon();

    IQyImage getCoverImage();

    int getClickThroughType();

    View getAdView();

    IQyAppComplianceInfo getAppComplianceInfo();

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView,
                                    IQyNativeAdInteractionListener listener);

    IQyAppDownloadListener getDownloadListener();

    void setDownloadListener(IQyAppDownloadListener listener);

    void setAppVideoAdListener(IQyVideoAdListener listener);

    interface IQyImage {
        String getHttpUrl();
    }

    interface IQyNativeAdInteractionListener {
        void onAdShow(IQyNativeAd ad);

        void onAdClicked(View view, IQyNativeAd ad);

        void onAdButtonClick(View view, IQyNativeAd ad);

        void onAdClose(IQyNativeAd ad);
    }

    interface IQyVideoAdListener {
        void onVideoAdStartPlay(IQyNativeAd ad);

        void onVideoAdPaused(IQyNativeAd ad);

        void onVideoAdContinuePlay(IQyNativeAd ad);

        void onVideoAdComplete(IQyNativeAd ad);

        void onVideoLoad(IQyNativeAd ad);

        void onVideoError(IQyNativeAd ad, int what, int extra);

        void onProgressUpdate(IQyNativeAd ad, long current, long duration);
    }
}
