// Stand-in for a Kuaishou self-rendered ad: a placeholder "video" ad whose views report show when shown and click when tapped.
package com.kwad.sdk.api;

import xydj.ads.AdPlaceholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fixed placeholder texts, an empty image list and a null icon url; download callbacks never fire.
 */
public class KsNativeAd extends KsAdBase {
    private VideoPlayListener videoListener;
    private KsAppDownloadListener downloadListener;

    public String getAdSource() {
        return "Ad";
    }

    public String getAdDescription() {
        return "Ad";
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getAppName() {
        return "";
    }

    public String getProductName() {
        return "Ad";
    }

    public String getCorporationName() {
        return "";
    }

    public String getAppPrivacyUrl() {
        return "";
    }

    public String getPermissionInfoUrl() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getIntroductionInfoUrl() {
        return "";
    }

    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoListener = listener;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        View view = AdPlaceholder.create(context);
        // Ready fires at once, so only a video listener set before this call hears it.
        if (videoListener != null) videoListener.onVideoPlayReady();
        AdPlaceholder.onShown(view, () -> {
            if (videoListener != null) videoListener.onVideoPlayStart();
        });
        return view;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                           AdInteractionListener listener) {
        if (listener == null) return;
        // Only the map's keys get click handlers; their values are ignored.
        for (View v : clickViews.keySet()) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        AdPlaceholder.onShown(container, () -> listener.onAdShow(this));
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener clickListener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
