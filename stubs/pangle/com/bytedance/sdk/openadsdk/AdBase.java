// Stand-in helper: what every Pangle/CSJ placeholder ad shares (slot, extras, mediation info).
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class AdBase {
    final AdSlot slot;
    final String requestId = UUID.randomUUID().toString();
    private final Map<String, Object> mediaExtraInfo = new HashMap<>();
    private final MediationAdManager mediationManager;
    TTAppDownloadListener downloadListener;

    AdBase(AdSlot slot) {
        this.slot = slot;
        mediaExtraInfo.put("request_id", requestId);
        mediaExtraInfo.put("price", 0);
        mediationManager = new MediationAdManager(slot == null ? "" : slot.codeId, requestId);
    }

    /**
     * Fixed for every ad here; the real SDK reports each ad's own interaction type.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public MediationAdManager getMediationManager() {
        return mediationManager;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }
}
