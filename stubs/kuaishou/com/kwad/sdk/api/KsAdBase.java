// Stand-in helper: what every Kuaishou placeholder ad shares (price 0, a link ad, not a download).
package com.kwad.sdk.api;

public abstract class KsAdBase {
    public int getECPM() {
        return 0;
    }

    public int getInteractionType() {
        return 2;
    }

    public int getMaterialType() {
        return 1;
    }

    public boolean isAdEnable() {
        return true;
    }
}
