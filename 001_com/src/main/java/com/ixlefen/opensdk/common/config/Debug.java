/*
 * Two global switches, hardware acceleration and debug mode, both on by default and changeable at
 * runtime.
 */
package com.ixlefen.opensdk.common.config;

public class Debug   {

    /**
     * 硬件加速开关
     */
    public static boolean isHardWareAccelerated = true;

    /**
     * 是否开启Debug模式
     */
    public static boolean isDebug = true;

    public static boolean isHardWardAccelerated() {
        return isHardWareAccelerated;
    }
}
