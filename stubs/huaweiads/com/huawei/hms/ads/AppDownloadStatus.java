// Stand-in for the Huawei Ads SDK: the states of an app download.
package com.huawei.hms.ads;

public enum AppDownloadStatus {
    DOWNLOAD, WAITING, DOWNLOADING, PAUSE, RESUME, DOWNLOADED, DOWNLOADFAILED, INSTALLING, INSTALL, INSTALLED
}
