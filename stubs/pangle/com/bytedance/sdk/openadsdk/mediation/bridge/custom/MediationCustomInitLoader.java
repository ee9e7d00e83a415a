// Stand-in for GroMore's base of a custom network's start (the mediation SDK creates a custom adapter by its class name): keeps whether the network reported its start.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private boolean init;

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);

    public boolean isInit() {
        return init;
    }

    public final void callInitSuccess() {
        init = true;
    }
}
