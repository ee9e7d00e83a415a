// Stand-in for GroMore's settings of a custom network's ad place (the network's own slot id).
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String slotId;

    public MediationCustomServiceConfig(String slotId) {
        this.slotId = slotId;
    }

    public String getAdNetworkSlotId() {
        return slotId;
    }

    /** The same slot id, under the other name that the adapters call. */
    public String getADNNetworkSlotId() {
        return slotId;
    }
}
