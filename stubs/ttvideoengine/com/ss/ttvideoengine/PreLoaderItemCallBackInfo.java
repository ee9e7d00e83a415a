// Stand-in for a preload task result (key 2 done, 3 failed, 5 canceled).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public class PreLoaderItemCallBackInfo {
    private final int key;
    public DataLoaderHelper.DataLoaderTaskProgressInfo preloadDataInfo;
    public Error preloadError;

    public PreLoaderItemCallBackInfo(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
