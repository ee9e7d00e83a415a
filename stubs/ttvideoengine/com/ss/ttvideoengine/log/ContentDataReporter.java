// Stand-in for the engine content report internals that a merged lambda class calls; reports nothing.
package com.ss.ttvideoengine.log;

public class ContentDataReporter {
    public static void a(ContentDataReporter reporter) {
    }
}
