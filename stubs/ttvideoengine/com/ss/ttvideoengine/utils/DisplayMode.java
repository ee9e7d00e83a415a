// Stand-in for the engine's display-mode internals that a merged lambda class calls; does nothing here.
package com.ss.ttvideoengine.utils;

public class DisplayMode {
    public static void a(DisplayMode mode) {
    }
}
