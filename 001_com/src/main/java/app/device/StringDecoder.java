/*
 * Decodes Base64 input into text and memoizes each result in a shared concurrent map keyed by the
 * encoded string. Class initialization computes the constants in declaration order, then runs the
 * static block. The bare decode calls there only fill the cache.
 */
package app.device;

import android.text.TextUtils;
import android.util.Base64;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 字符串解码器，Base64解码并缓存结果
 */
public final class StringDecoder {
    /**
     * ConcurrentHashMap rejects null keys, so decode(null) throws at the lookup.
     */
    public static ConcurrentHashMap cache = new ConcurrentHashMap(16);

    public static final String constantB = decode("");
    public static final String constantC = decode("");
    /**
     * Each of these final fields must be assigned exactly once in the static block below.
     */
    public static final String constantD;
    public static final String constantE;
    public static final String constantF;
    public static final String constantG;
    public static final String constantH;
    public static final String constantI;
    public static final String constantJ;
    public static final String constantK;
    public static final String constantL;

    static {
        decode("");
        constantD = decode("");
        decode("");
        constantE = decode("");
        constantF = decode("");
        constantG = decode("");
        decode("");
        decode("");
        decode("");
        constantH = decode("");
        constantI = decode("");
        constantJ = decode("");
        constantK = decode("");
        constantL = decode("");
    }

    public static String decode(String encoded) {
        String decoded = (String) cache.get(encoded);
        // An empty cached result counts as a miss, so input that decodes to empty text is decoded
        // again on every call; two threads missing at once both decode and store the same text.
        if (TextUtils.isEmpty(decoded)) {
            // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, and the
            // bytes become text in the default charset.
            decoded = new String(Base64.decode(encoded.getBytes(), 0));
            cache.put(encoded, decoded);
        }
        return decoded;
    }
}
