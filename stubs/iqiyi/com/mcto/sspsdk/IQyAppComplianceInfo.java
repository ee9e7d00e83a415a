// Stand-in for an iQIYI download ad's compliance info (the placeholder ads are no download ads).
package com.mcto.sspsdk;

import java.util.List;
import java.util.Map;

public interface IQyAppComplianceInfo {
    String getAppName();

    List<String> getFixInfoList();

    Map<String, String> getLinkInfoMap();
}
