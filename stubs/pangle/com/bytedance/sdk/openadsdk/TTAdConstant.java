// Stand-in for the Pangle/CSJ constants the app reads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int INTERACTION_TYPE_BROWSER = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int IMAGE_MODE_LARGE_IMG = 3;
    public static final int IMAGE_MODE_VIDEO = 5;
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
}
