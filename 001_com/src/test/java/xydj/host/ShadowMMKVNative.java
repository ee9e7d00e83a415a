/*
 * Stands in for MMKV's native methods under Robolectric by keeping each store as an in-memory map.
 * getMMKVWithID and getDefaultMMKV turn a store id into a numeric handle. The encode, decode and
 * query methods then use that handle to find the store's map, which is created on first use.
 * Methods that get no handle read it from the real MMKV's nativeHandle field. reset() empties the
 * stores but keeps the id-to-handle table, so an id keeps its handle across tests while its data
 * is dropped.
 */
package xydj.host;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device's part of MMKV: on a phone its key-value files live in a native library (libmmkv.so),
 * which a JVM cannot load. Here the native calls keep each store in memory for the run, by store id.
 * The Java side of MMKV is the real, served one. Registered in robolectric.properties. Thread-safe, as MMKV is:
 * the app reads and writes its stores from the main thread and its background threads at once.
 */
@Implements(MMKV.class)
public class ShadowMMKVNative {
    /**
     * Maps each store id to its handle. It is a plain HashMap, so it is only touched inside the
     * synchronized handle().
     */
    private static final Map<String, Long> handles = new HashMap<>();
    /**
     * Maps each handle to its store. It is concurrent because the app's threads encode and decode
     * without any common lock.
     */
    private static final Map<Long, Map<String, Object>> stores = new ConcurrentHashMap<>();

    @RealObject private MMKV real;

    /**
     * Used by the methods that receive no handle. nativeHandle is the value that getMMKVWithID or
     * getDefaultMMKV returned for this instance.
     */
    private Map<String, Object> own() {
        return store(ReflectionHelpers.<Long>getField(real, "nativeHandle"));
    }

    /**
     * Any handle gets a store, so a read of a store with nothing in it sees an empty map, never
     * null.
     */
    private static Map<String, Object> store(long handle) {
        return stores.computeIfAbsent(handle, h -> new ConcurrentHashMap<>());
    }

    /** A fresh install's empty stores (the stores outlive a test: they are kept for the whole run). */
    public static void reset() { stores.clear(); }

    private static synchronized long handle(String id) {
        // Handles are numbered in the order ids are first asked for, starting at 1: with two ids
        // known, a new id gets 3. Asking again for a known id returns its old handle.
        return handles.computeIfAbsent(id, k -> (long) handles.size() + 1);
    }

    @Implementation protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogRedirecting) { }
    @Implementation protected static void setLogLevel(int level) { }
    @Implementation protected static void setCallbackHandler(boolean logRedirecting, boolean hasCallback) { }
    @Implementation protected static boolean checkProcessMode(long handle) { return true; }
    @Implementation protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long expectedCapacity) { return handle(id); }
    @Implementation protected static long getDefaultMMKV(int mode, String cryptKey) { return handle("mmkv.default"); }

    @Implementation protected boolean encodeBool(long h, String k, boolean v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeInt(long h, String k, int v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeLong(long h, String k, long v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { store(h).put(k, v); return true; }
    /**
     * Nullable values go through put, because a ConcurrentHashMap throws on a null value. Encoding
     * null removes the key instead.
     */
    @Implementation protected boolean encodeString(long h, String k, String v) { return put(h, k, v); }
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { return put(h, k, v); }
    @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { return put(h, k, v); }

    private static boolean put(long h, String k, Object v) {
        if (v == null) store(h).remove(k); else store(h).put(k, v);
        return true;
    }

    /**
     * A stored value comes back only when its type fits, otherwise the caller's default does.
     * Numbers cross widths: a value stored with encodeLong(5L) reads back from decodeInt as 5. A
     * stored Boolean read with decodeInt gives the default.
     */
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { Object v = store(h).get(k); return v instanceof Boolean ? (Boolean) v : d; }
    @Implementation protected int decodeInt(long h, String k, int d) { Object v = store(h).get(k); return v instanceof Number ? ((Number) v).intValue() : d; }
    @Implementation protected long decodeLong(long h, String k, long d) { Object v = store(h).get(k); return v instanceof Number ? ((Number) v).longValue() : d; }
    @Implementation protected float decodeFloat(long h, String k, float d) { Object v = store(h).get(k); return v instanceof Number ? ((Number) v).floatValue() : d; }
    @Implementation protected double decodeDouble(long h, String k, double d) { Object v = store(h).get(k); return v instanceof Number ? ((Number) v).doubleValue() : d; }
    @Implementation protected String decodeString(long h, String k, String d) { Object v = store(h).get(k); return v instanceof String ? (String) v : d; }
    /**
     * With no default to fall back on, a missing key or a value of another type gives null.
     */
    @Implementation protected String[] decodeStringSet(long h, String k) { Object v = store(h).get(k); return v instanceof String[] ? (String[]) v : null; }
    @Implementation protected byte[] decodeBytes(long h, String k) { Object v = store(h).get(k); return v instanceof byte[] ? (byte[]) v : null; }

    @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
    /**
     * filterExpire is ignored here, so every key is listed.
     */
    @Implementation protected String[] allKeys(long h, boolean filterExpire) { return store(h).keySet().toArray(new String[0]); }
    @Implementation protected long count(long h, boolean filterExpire) { return store(h).size(); }
    @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
    @Implementation protected void removeValuesForKeys(String[] keys) { for (String k : keys) own().remove(k); }
    @Implementation protected void clearAll() { own().clear(); }
    @Implementation protected void clearAllWithKeepingSpace() { own().clear(); }
    /**
     * Reports the entry count, not a size in bytes.
     */
    @Implementation protected long totalSize(long h) { return store(h).size(); }
    @Implementation protected long actualSize(long h) { return store(h).size(); }
    /**
     * Calls for files, memory caches and cross-process locks do nothing, since nothing is stored
     * on disk.
     */
    @Implementation protected void sync(boolean sync) { }
    @Implementation protected void trim() { }
    @Implementation protected void close() { }
    @Implementation protected void clearMemoryCache() { }
    @Implementation protected void lock() { }
    @Implementation protected void unlock() { }
    @Implementation protected boolean tryLock() { return true; }
}
