// Stand-in for the Baidu ad SDK's settings: only its version.
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "stand-in";
    }
}
