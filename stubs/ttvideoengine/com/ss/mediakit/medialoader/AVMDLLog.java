// Stand-in for the media loader log switch.
package com.ss.mediakit.medialoader;

public class AVMDLLog {
    private static boolean on;

    public static void turnOn(int flag, int level) {
        on = flag != 0;
    }
}
