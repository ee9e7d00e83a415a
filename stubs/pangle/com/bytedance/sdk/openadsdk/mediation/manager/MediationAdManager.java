// Stand-in for the GroMore mediation info of a placeholder ad: ready, self-rendered, shown by the stand-in network.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

public class MediationAdManager {
    private final MediationAdEcpmInfo ecpm;

    public MediationAdManager(String slotId, String requestId) {
        ecpm = new MediationAdEcpmInfo(slotId, requestId);
    }

    public boolean isExpress() {
        return false;
    }

    public MediationConstant.AdIsReadyStatus isReady() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public MediationAdEcpmInfo getBestEcpm() {
        return ecpm;
    }
}
