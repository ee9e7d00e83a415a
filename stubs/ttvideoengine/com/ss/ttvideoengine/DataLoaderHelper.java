// Stand-in for the engine's data loader records.
package com.ss.ttvideoengine;

public class DataLoaderHelper {
    public static class DataLoaderTaskProgressInfo {
        public String mVideoId;
        public String mKey;
        public long mMediaSize;
        public long mCacheSizeFromZero;
    }
}
