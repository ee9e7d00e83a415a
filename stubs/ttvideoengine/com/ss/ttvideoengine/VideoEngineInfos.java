// Stand-in for an engine info record.
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    private String key;
    private long usingMDLHitCacheSize;

    public String getKey() {
        return key;
    }

    public long getUsingMDLHitCacheSize() {
        return usingMDLHitCacheSize;
    }
}
