// Stand-in for GroMore's base of a custom network's feed loader.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    /** Whether the place asks for the network's rendered templates (not self-rendered ads). */
    public boolean isExpressRender() {
        return false;
    }

    /** Whether the place asks for self-rendered ads. */
    public boolean isNativeAd() {
        return !isExpressRender();
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
    }
}
