// Stand-in for the GDT download confirmation callback (placeholder ads download nothing).
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();

    void onCancel();
}
