// Stand-in helper: what every GDT placeholder ad shares (price 0, request id).
package com.qq.e.comm.util;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AdBase {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public AdBase() {
        extraInfo.put("request_id", UUID.randomUUID().toString());
    }

    public int getECPM() {
        return 0;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public boolean isValid() {
        return true;
    }
}
