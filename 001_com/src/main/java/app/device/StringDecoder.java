package app.device;

import android.text.TextUtils;
import android.util.Base64;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 字符串解码器，Base64解码并缓存结果
 */
public final class StringDecoder {
    public static ConcurrentHashMap cache = new ConcurrentHashMap(16);

    public static final String constantB = decode("");
    public static final String constantC = decode("");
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

    public static String decode(String str) {
        String str2 = (String) cache.get(str);
        if (TextUtils.isEmpty(str2)) {
            str2 = new String(Base64.decode(str.getBytes(), 0));
            cache.put(str, str2);
        }
        return str2;
    }
}
