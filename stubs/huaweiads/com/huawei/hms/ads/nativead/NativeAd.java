// Stand-in for the Huawei Ads SDK: a self-rendered placeholder ad ("Ad", no download, no video); its NativeView reports the
// impression once on screen and a tap as a click to the loader's AdListener.
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.List;

public class NativeAd {
    final AdListener adListener;
    private final VideoOperator videoOperator = new VideoOperator();
    private final MediaContent mediaContent = new MediaContent();

    NativeAd(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad";
    }

    public String getCallToAction() {
        return "查看详情";
    }

    public Image getIcon() {
        return null;
    }

    public List<Image> getImages() {
        return null;
    }

    public AppInfo getAppInfo() {
        return new AppInfo();
    }

    /** A link ad (not a download). */
    public int getInteractionType() {
        return 1;
    }

    /** A large image. */
    public int getCreativeType() {
        return 3;
    }

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
