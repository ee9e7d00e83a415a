// Stand-in for the MSA Huawei id provider: its two failure hooks do nothing.
package com.bun.miitmdid.provider.huawei;

public class HWProvider {
    public static void a(HWProvider provider, Exception e) {
    }

    public static void e(HWProvider provider, Exception e) {
    }
}
