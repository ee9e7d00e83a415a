// Stand-in for the app-download compliance info of a Pangle/CSJ ad (placeholder ads have none to show).
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public class ComplianceInfo {
    public String getAppName() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getDeveloperName() {
        return "";
    }

    public String getPrivacyUrl() {
        return "";
    }

    public String getPermissionUrl() {
        return "";
    }

    public String getFunctionDescUrl() {
        return "";
    }

    public Map<String, String> getPermissionsMap() {
        return new HashMap<>();
    }
}
