// Stand-in for the GDT download confirmation listener.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int type, String url, DownloadConfirmCallBack callBack);
}
