// Stand-in for the strategy preload internals that a merged lambda class calls; does nothing here.
package com.ss.ttvideoengine.strategy.preload;

public class StrategyPreload {
    public static void a(StrategyPreload preload, int code, String message) {
    }
}
