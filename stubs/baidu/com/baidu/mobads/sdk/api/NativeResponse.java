// Stand-in for a Baidu self-rendered ad's material: a title, no image or video; showing it reports the exposure, a tap the click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Collections;
import java.util.List;
import xydj.ads.AdPlaceholder;

public class NativeResponse {
    /** The portrait (draw) loader's listener, which hears the clicks too. */
    private final BaiduNativeManager.PortraitVideoAdListener loadListener;

    NativeResponse() {
        this(null);
    }

    NativeResponse(BaiduNativeManager.PortraitVideoAdListener loadListener) {
        this.loadListener = loadListener;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public String getActButtonString() {
        return "查看详情";
    }

    public MaterialType getMaterialType() {
        return MaterialType.NORMAL;
    }

    /** 1: opens a page (no download, no deep link). */
    public int getAdActionType() {
        return 1;
    }

    /** No download: no progress or state. */
    public int getDownloadStatus() {
        return -1;
    }

    public String getPublisher() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getAppPrivacyLink() {
        return null;
    }

    public String getAppPermissionLink() {
        return null;
    }

    public String getAppFunctionLink() {
        return null;
    }

    /** The price level (the app reads it as a field): no bid here. */
    public final String eCPMLevel = "0";

    public boolean isAdAvailable(Context context) {
        return true;
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        View.OnClickListener click = v -> {
            listener.onAdClick();
            if (loadListener != null) loadListener.onAdClick();
        };
        for (View v : clickViews) v.setOnClickListener(click);
        for (View v : creativeViews) v.setOnClickListener(click);
        AdPlaceholder.onShown(container, listener::onADExposed);
    }

    /** The stand-in has no flip page to draw. */
    public void renderFlipPageView() {
    }

    /** The stand-in has no coupon to float, so the listener is never called. */
    public void renderCouponFloatView(CouponFloatViewListener listener) {
    }

    public enum MaterialType {
        NORMAL, VIDEO
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface CouponFloatViewListener {
        void onDismiss();
    }
}
