// Stand-in for the JD ad SDK init callback.
package com.jd.ad.sdk.bl.initsdk;

public interface JADInitCallback {
    void onInitSuccess();

    void onInitFailure(int code, String msg);
}
