// Stand-in for the engine strategy manager: keeps its switch; its internals that merged lambda classes call do nothing.
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.TTVideoEngineInterface;
import java.util.List;

public class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();
    private boolean releaseByLru;

    public static StrategyManager instance() {
        return INSTANCE;
    }

    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) {
        releaseByLru = enable;
    }

    public static void l(StrategyManager manager, List<?> sources) {
    }

    public static void c(StrategyManager manager, TTVideoEngineInterface engine) {
    }

    public static void d(StrategyManager manager, TTVideoEngine engine) {
    }
}
