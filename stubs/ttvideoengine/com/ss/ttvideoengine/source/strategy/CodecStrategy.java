// Stand-in for the engine's codec check: no hardware H.265 decoder is reported here.
package com.ss.ttvideoengine.source.strategy;

public class CodecStrategy {
    public static class Dimension {
        public static final int h265_HARDWARE = 1;
    }

    public static class Decoder {
        public static boolean isSupport(int dimension) {
            return false;
        }
    }
}
