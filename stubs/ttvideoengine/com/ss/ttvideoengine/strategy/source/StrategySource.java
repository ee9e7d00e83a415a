// Stand-in for a source the engine's strategy can play or preload.
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
    String vid();

    Object tag();
}
