/*
 * Holds one static flag that any code can read or set; it starts false.
 */
package immersive;

/**
 * 阅读页是否处于沉浸（全屏）模式
 */
public class ImmersiveSettings {

    public static boolean isImmersive;
}
