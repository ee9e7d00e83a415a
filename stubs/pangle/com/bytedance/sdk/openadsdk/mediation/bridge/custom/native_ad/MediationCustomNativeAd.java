// Stand-in for GroMore's base of a custom network's feed ad: keeps what the adapter sets; its events go nowhere (no mediation runs here).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeAd {
    private int interactionType;
    private boolean expressAd;
    private double biddingPrice;
    private Map<String, ?> mediaExtraInfo;
    private String title;
    private String description;
    private String actionText;
    private String iconUrl;
    private String source;
    private String imageUrl;
    private List<String> imageList;
    private int imageWidth;
    private int imageHeight;
    private int adImageMode;
    private double starRating;
    private MediationNativeAdAppInfo nativeAdAppInfo;

    public final int getInteractionType() {
        return interactionType;
    }

    public final void setInteractionType(int type) {
        interactionType = type;
    }

    public final boolean isExpressAd() {
        return expressAd;
    }

    public final void setExpressAd(boolean express) {
        expressAd = express;
    }

    public final double getBiddingPrice() {
        return biddingPrice;
    }

    public final void setBiddingPrice(double price) {
        biddingPrice = price;
    }

    /** 0: a waterfall price, 1: the client's bidding. */
    public int getBiddingType() {
        return 0;
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public final Map<String, ?> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public final void setMediaExtraInfo(Map<String, ?> info) {
        mediaExtraInfo = info;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getActionText() {
        return actionText;
    }

    public final void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final List<String> getImageList() {
        return imageList;
    }

    public final void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public final int getImageWidth() {
        return imageWidth;
    }

    public final void setImageWidth(int width) {
        imageWidth = width;
    }

    public final int getImageHeight() {
        return imageHeight;
    }

    public final void setImageHeight(int height) {
        imageHeight = height;
    }

    public final int getAdImageMode() {
        return adImageMode;
    }

    public final void setAdImageMode(int mode) {
        adImageMode = mode;
    }

    public final double getStarRating() {
        return starRating;
    }

    public final void setStarRating(double rating) {
        starRating = rating;
    }

    public final MediationNativeAdAppInfo getNativeAdAppInfo() {
        return nativeAdAppInfo;
    }

    public final void setNativeAdAppInfo(MediationNativeAdAppInfo info) {
        nativeAdAppInfo = info;
    }

    /** Whether the app plays the video itself (GroMore's custom player). */
    public boolean isUseCustomVideo() {
        return false;
    }

    public String getVideoUrl() {
        return null;
    }

    public TTFeedAd.CustomizeVideo getNativeCustomVideoReporter() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public View getExpressView() {
        return null;
    }

    public void render() {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    /**
     * Empty in this stub, so nothing hears these call methods, whereas GroMore passes each one on
     * to mediation and to the app's ad listeners.
     */
    public final void callAdShow() {
    }

    public final void callAdClick() {
    }

    public final void callDislikeSelected(int position, String value) {
    }

    public final void callRenderSuccess(float width, float height) {
    }

    public final void callRenderFail(View view, int code, String message) {
    }

    public final void callVideoStart() {
    }

    public final void callVideoPause() {
    }

    public final void callVideoResume() {
    }

    public final void callVideoCompleted() {
    }

    public final void callVideoError(int code, String message) {
    }

    public final void callVideoProgressUpdate(long current, long duration) {
    }

    public final void callOnDownloadActive(long totalBytes, long currentBytes) {
    }

    public final void callOnDownloadPaused(long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public final void callOnDownloadFailed(long totalBytes, long currentBytes, String fileName, String appName) {
    }

    public final void callOnDownloadFinished(long totalBytes, String fileName, String appName) {
    }

    public final void callOnInstalled(String fileName, String appName) {
    }
}
