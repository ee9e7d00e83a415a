// Stand-in for the Huawei Ads SDK: the app of a download ad (a placeholder ad is no download ad).
package com.huawei.hms.ads;

public class AppInfo {
    public String getAppName() {
        return "";
    }

    public String getVersionName() {
        return "";
    }

    public String getDeveloperName() {
        return "";
    }

    public String getPrivacyLink() {
        return "";
    }

    public String getPermissionUrl() {
        return "";
    }

    public String getAppDetailUrl() {
        return "";
    }
}
