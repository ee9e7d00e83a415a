// Stand-in for the WF ad SDK's manager (not served): the SDK's core is absent, so starting it loads nothing.
package com.zm.wfsdk.core.manage;

import android.content.Context;

public final class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
