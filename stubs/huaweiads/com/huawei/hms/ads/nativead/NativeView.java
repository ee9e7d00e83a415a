// Stand-in for the Huawei Ads SDK: the frame of a self-rendered ad: once on screen it reports the impression, and a tap
// reports the click.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AppDownloadButton;

import xydj.ads.AdPlaceholder;

public class NativeView extends FrameLayout {
    private View titleView;
    private View descriptionView;
    private View callToActionView;
    private MediaView mediaView;

    public NativeView(Context context) {
        super(context);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public View getDescriptionView() {
        return descriptionView;
    }

    public void setDescriptionView(View view) {
        descriptionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(NativeAd ad) {
        View.OnClickListener click = v -> ad.adListener.onAdClicked();
        setOnClickListener(click);
        if (mediaView != null) mediaView.setOnClickListener(click);
        if (callToActionView != null) callToActionView.setOnClickListener(click);
        AdPlaceholder.onShown(this, ad.adListener::onAdImpression);
    }

    /**
     * Empty here, unlike the SDK, which binds the button to the ad's download.
     */
    public void register(AppDownloadButton button) {
    }

    public void unregister(AppDownloadButton button) {
    }
}
