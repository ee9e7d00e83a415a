// Stand-in for the WF ad SDK's bootstrap (not served): the SDK's core is absent, so starting it loads nothing.
package com.zm.wfsdk;

import android.content.Context;

public final class SdkBootstrap {
    private SdkBootstrap() {
    }

    public static void init(Context context) {
    }
}
