// Stand-in for the Tanx ad SDK's manager: its version.
package com.alimm.tanx.core.ad;

public interface ITanxCoreManager {
    String getSdkVersion();
}
