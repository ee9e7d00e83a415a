// Stand-in for the engine internals that merged lambda classes call; they do nothing here.
package com.ss.ttvideoengine;

import android.view.Surface;
import com.ss.texturerender.VideoSurface;

public class TTVideoEngineImpl {
    public static void g(TTVideoEngineImpl engine, Surface surface) {
    }

    public static int j(TTVideoEngineImpl engine, VideoSurface videoSurface, Surface surface) {
        return 0;
    }

    public static void k(TTVideoEngineImpl engine) {
    }
}
