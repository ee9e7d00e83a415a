// Stand-in for the Rangers AppLog report address setting (nothing is sent here).
package com.bytedance.applog;

public class UriConfig {
    public final int region;

    private UriConfig(int region) {
        this.region = region;
    }

    public static UriConfig createUriConfig(int region) {
        return new UriConfig(region);
    }
}
