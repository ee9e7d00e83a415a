// Stand-in for the OPPO (HeyTap) mobile ads SDK: the app of a download ad.
package com.heytap.msp.mobad.api.params;

public interface INativeAdvanceComplianceInfo {
    String getAppName();

    String getAppVersion();

    String getDeveloperName();
}
