/*
 * Describes a self-rendered feed ad. The host reads its title, description, images, button text
 * and app details and can take its video view. The host then binds its own layout through
 * registerViewForInteraction and listens for shows, clicks and video events. destroy ends the ad's
 * use.
 */
package com.pelvavik.fusionsdk.api;

import android.view.View;
import android.view.ViewGroup;

import com.pelvavik.fusionsdk.model.VideoOption;

import java.util.List;
import java.util.Map;

/**
 * 信息流广告(自渲染)
 */
public interface FeedAd {

    boolean isValid();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getImageUrls();

    String getButtonText();

    int getCreativeType();

    int getInteractionType();

    int getUnionType();

    int getEcpm();

    int getDownloadStatus();

    String getAppName();

    String getAppVersion();

    String getDeveloperName();

    String getPrivacyUrl();

    String getPermissionsUrl();

    String getDescriptionUrl();

    Map<String, String> getPermissionsMap();

    View getVideoView();

    /**
     * Applies feed video playback settings, such as autoplay policy and muting, to this ad's
     * video.
     */
    void setVideoOption(VideoOption videoOption);

    /**
     * Marks which views inside the container count as clicks on the ad.
     */
    void registerViewForInteraction(ViewGroup container, List<View> clickViews);

    void setAdInteractionListener(AdInteractionListener listener);

    void setVideoListener(VideoListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();
    }

    /**
     * Receives playback events of the ad's video; onVideoError carries a code and a message.
     */
    interface VideoListener {
        void onVideoLoad();

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoStop();

        void onVideoClicked();

        void onVideoComplete();

        void onVideoError(int code, String message);
    }
}
