// Stand-in for the Huawei Ads SDK: the download button of a download ad; nothing is downloaded here.
package com.huawei.hms.ads;

import android.content.Context;
import android.widget.Button;

public class AppDownloadButton extends Button {
    private OnDownloadStatusChangedListener listener;

    public AppDownloadButton(Context context) {
        super(context);
    }

    public void setFixedWidth(boolean fixed) {
    }

    public AppDownloadStatus refreshAppStatus() {
        return AppDownloadStatus.DOWNLOAD;
    }

    public void setOnDownloadStatusChangedListener(OnDownloadStatusChangedListener listener) {
        this.listener = listener;
    }

    public interface OnDownloadStatusChangedListener {
        void onStatusChanged(AppDownloadStatus status);

        void onUserCancel(String type, String md5);
    }
}
