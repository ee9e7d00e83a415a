// Stand-in for the engine's playback callback (states: 0 stopped, 1 playing, 2 paused, 3 error).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineCallback {
    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) {
    }

    default void onLoadStateChanged(TTVideoEngine engine, int loadState) {
    }

    default void onPrepared(TTVideoEngine engine) {
    }

    default void onRenderStart(TTVideoEngine engine) {
    }

    default void onCurrentPlaybackTimeUpdate(TTVideoEngine engine, int currentPlaybackTime) {
    }

    default void onCompletion(TTVideoEngine engine) {
    }

    default void onError(Error error) {
    }
}
