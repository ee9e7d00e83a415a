// Stand-in for a Pangle/CSJ self-rendered ad: its views report the impression when shown and the click when tapped; its media view is the placeholder.
package com.bytedance.sdk.openadsdk;

import xydj.ads.AdPlaceholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import java.util.Collections;
import java.util.List;

public class TTNativeAd extends AdBase {
    final Context context;
    private View adView;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeAd(Context context, AdSlot slot) {
        super(slot);
        this.context = context;
    }

    /** Placeholder ads are videos, so the app shows their view ({@link #getAdView}). */
    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_VIDEO;
    }

    /**
     * Icon, images, title, description and source are fixed here rather than the ad's own
     * material.
     */
    public TTImage getIcon() {
        return new TTImage("");
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad";
    }

    public String getSource() {
        return "Ad";
    }

    /**
     * Always null here, even though real download ads carry compliance info.
     */
    public ComplianceInfo getComplianceInfo() {
        return null;
    }

    public View getAdView() {
        if (adView == null) adView = AdPlaceholder.create(context);
        return adView;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (listener == null) return;
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        AdPlaceholder.onShown(container, () -> listener.onAdShow(this));
    }

    /**
     * activity and directDownloadViews are ignored here; the binder is used only to put the
     * placeholder in its media view.
     */
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        if (binder != null && container != null && binder.mediaViewId != 0) {
            View media = container.findViewById(binder.mediaViewId);
            if (media instanceof ViewGroup && getAdView().getParent() == null) ((ViewGroup) media).addView(getAdView());
        }
        registerViewForInteraction(container, clickViews, creativeViews, listener);
    }

    public void destroy() {
        adView = null;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
