// Stand-in for the GDT global settings: kept, and used by nothing outside.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

/**
 * In this stub these settings are stored and never read, so none of them changes what an ad does,
 * unlike GDT.
 */
public class GlobalSetting {
    private static final Map<String, Boolean> PRIVACY = new HashMap<>();
    private static final Map<String, String> EXTRA = new HashMap<>();
    private static int personalizedState;
    private static boolean collectInstallStatus;

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        if (info != null) PRIVACY.putAll(info);
    }

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        collectInstallStatus = enable;
    }

    public static void setExtraUserData(Map<String, String> data) {
        if (data != null) EXTRA.putAll(data);
    }
}
