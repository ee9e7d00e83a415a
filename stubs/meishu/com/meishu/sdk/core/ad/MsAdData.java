// Stand-in for the Meishu ad SDK's bid data of an ad: placeholder ads bring no revenue (eCPM "0").
package com.meishu.sdk.core.ad;

public final class MsAdData {
    public String getEcpm() {
        return "0";
    }
}
