// Stand-in for the VOD licence manager: keeps the licences it is given; with no licence server here, no SDK feature is authorised.
package com.pandora.ttlicense2;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class LicenseManager {
    public static final int AUTH_FAILED = -1;
    private static final LicenseManager INSTANCE = new LicenseManager();
    private static boolean logcat;
    private final List<String> licenses = new ArrayList<>();

    public static void turnOnLogcat(boolean on) {
        logcat = on;
    }

    public static void init(Context context) {
    }

    public static LicenseManager getInstance() {
        return INSTANCE;
    }

    public void addLicense(String license, Object callback) {
        licenses.add(license);
    }

    public int checkSDKAuth(String module) {
        return AUTH_FAILED;
    }
}
