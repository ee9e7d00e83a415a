/*
 * Describes a template-rendered draw video ad. The host calls render and learns the outcome
 * through RenderListener. On success it places getAdView on screen; video and interaction events
 * arrive through their own listeners.
 */
package com.pelvavik.fusionsdk.api;

import android.view.View;

/**
 * Draw视频广告(模板渲染)
 */
public interface FendeLin {

    int getInteractionType();

    int getEcpm();

    boolean isValid();

    View getAdView();

    void render();

    void setAdInteractionListener(AdInteractionListener listener);

    void setVideoListener(VideoListener listener);

    void setRenderListener(RenderListener listener);

    void destroy();

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();
    }

    interface RenderListener {
        /**
         * Render failure passes the view together with an error code and a message.
         */
        void onRenderFail(View view, int errCode, String msg);

        /**
         * Render success reports the rendered view's width and height.
         */
        void onRenderSuccess(View view, float width, float height);
    }

    interface VideoListener {
        void onVideoLoad();

        void onVideoError(int code, String message);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onVideoAdComplete();

        /**
         * Reports the current playback position and the total duration.
         */
        void onVideoProgressUpdate(long current, long duration);
    }
}
