/*
 * Lowercase hex, two digits per byte; null in gives null, an empty array gives "".
 */
package com.ixlefen.opensdk.common.core.crypto;

public class HexUtil {

    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) return null;
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        // Masking turns the byte into 0..255, so -1 becomes "ff" and 10 becomes "0a".
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }
}
