// Stand-in for the ZM Fission ad SDK: what every ad offers (price, bidding reports, listeners, destroy).
package com.zm.fissionsdk.api.interfaces;

public interface IFission {
    int getECpm();

    int getInteractionType();

    void setDownloadListener(AppDownloadListener listener);

    void onBidSuccess(String price);

    void onBidFail(String price, String reason);

    void destroy();

    interface VideoListener {
        void onVideoComplete();

        void onVideoContinuePlay();

        void onVideoError(int code, String message);

        void onVideoPause();

        void onVideoPlay();
    }

    interface AppDownloadListener {
        void onDownloadActive(long totalBytes, long currentBytes);

        void onDownloadFail(int code, String message);

        void onDownloadFinish();

        void onDownloadPause(long totalBytes, long currentBytes);

        void onDownloadStart();

        void onInstall();
    }
}
