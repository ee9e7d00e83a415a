// Stand-in for the VOD SDK's analytics wrapper: keeps the user id and reports nothing outside.
package com.pandora.common.applog;

import android.content.Context;

public class AppLogWrapper {
    private static AppLogWrapper instance;
    private String userUniqueId;

    public static void init(Context context, String appId, String channel, boolean debug) {
        instance = new AppLogWrapper();
    }

    public static AppLogWrapper getAppLogInstance() {
        return instance;
    }

    public void setUserUniqueID(String id) {
        userUniqueId = id;
    }
}
