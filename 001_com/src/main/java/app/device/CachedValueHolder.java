/*
 * Holds one shared, mutable static string that starts as null.
 */
package app.device;

/**
 * 缓存值保持者
 */
public final class CachedValueHolder {
    public static String cachedValue;
}
