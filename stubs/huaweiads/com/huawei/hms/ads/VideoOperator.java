// Stand-in for the Huawei Ads SDK: a placeholder ad has no video.
package com.huawei.hms.ads;

public class VideoOperator {
    private VideoLifecycleListener videoLifecycleListener;

    /**
     * Fixed false here; the SDK answers whether the loaded ad has a video.
     */
    public boolean hasVideo() {
        return false;
    }

    public void mute(boolean mute) {
    }

    public VideoLifecycleListener getVideoLifecycleListener() {
        return videoLifecycleListener;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {
        videoLifecycleListener = listener;
    }

    public abstract static class VideoLifecycleListener {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }

        public void onVideoPause() {
        }

        public void onVideoMute(boolean mute) {
        }
    }
}
