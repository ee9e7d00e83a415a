// Stand-in for the app-download compliance info of a GDT ad (placeholder ads are no app ads).
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    public String getAppName() {
        return "";
    }

    public String getAuthorName() {
        return "";
    }

    public String getVersionName() {
        return "";
    }

    public String getPrivacyAgreement() {
        return "";
    }

    public String getPermissionsUrl() {
        return "";
    }

    public String getDescriptionUrl() {
        return "";
    }

    public long getPackageSizeBytes() {
        return 0;
    }
}
