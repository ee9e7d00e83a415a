// Stand-in for the engine's info callback (no info is reported here).
package com.ss.ttvideoengine;

public interface VideoEngineInfoListener {
    void onVideoEngineInfos(VideoEngineInfos info);
}
