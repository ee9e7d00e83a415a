/*
 * Implements RC4 encryption and decryption over a byte range, plus a helper that derives a hex key
 * string from two identifiers and a fixed suffix. endecryption checks the range and key, builds
 * the permutation with rc4Int from the key's characters, copies the range and hands it to
 * doProcess, which XORs each byte with the keystream. Each call builds a fresh permutation, so
 * running it twice with the same key restores the input. generateKey MD5-hashes its joined inputs
 * and renders the digest as 32 hex characters through getHexStr.
 */
package com.ixlefen.opensdk.common.core.crypto;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

public class Rc4Util {

    /**
     * PRE_MASK is the byte 0xF0, which selects the high nibble, and LAST_MASK is 0x0F, which
     * selects the low nibble. Both are used by getHexStr.
     */
    public static final byte PRE_MASK = Byte.parseByte("-16");
    public static final byte LAST_MASK = Byte.parseByte("15");
    public static final String randomStr = new String("qidian-tingshu");
    /**
     * 算法过程
     *
     * @param data   密钥
     * @param source 加密明文字节
     * @return 密文字节
     */
    public static byte[] doProcess(final short[] data, final byte[] source) {
        // data must hold 256 entries and is permuted in place. Because of that, a permutation is
        // used up after one call and cannot restart the stream.
        int length = source.length;
        byte[] result = new byte[source.length];
        int _j_ = 0;
        for (int _i_ = 0, _k_ = 0; _i_ < length; _i_++) {
            _k_ = _i_ + 1;
            _k_ %= 256;
            int val_data_k = data[_k_];
            _j_ = (_j_ + val_data_k) % 256;
            data[_k_] = data[_j_];
            data[_j_] = (short) val_data_k;
            // Adding the swapped pair modulo 256 picks the keystream index; for example, 200 + 100
            // = 300 becomes 44.
            int val_data_k_j = data[_k_] + (short) val_data_k;
            val_data_k_j %= 256;

            // encode
            result[_i_] = (byte) (source[_i_] ^ (short) data[val_data_k_j]);
        }
        return result;
    }

    /**
     * RC4算法加解密
     *
     * @param source   加解密明文字节流
     * @param start    source开始位置
     * @param length   字节长度
     * @param textKey  密钥（明文）
     * @return encodeByte/decodeByte
     */
    public static byte[] endecryption(byte[] source, int start, int length, String textKey) {
        // Returns null for a null or empty source, a non-positive length, or a range that runs
        // past the end.
        if (source == null || source.length == 0 || length <= 0
                || (start + length) > source.length) {
            return null;
        }

        if (textKey == null || textKey.isEmpty()) {
            return null;
        }

        short[] key = rc4Int(textKey);
        // Works on a copy, so the source array is left untouched and the result covers only the
        // requested range.
        byte[] bytes = Arrays.copyOfRange(source, start, start + length);
        return doProcess(key, bytes);
    }

    public static String generateKey(String imei, String guid){
        try{
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            StringBuilder sb = new StringBuilder(50);
            // The key material is imei, then guid, then randomStr; a null argument is appended as
            // the text "null".
            sb.append(imei).append(guid).append(randomStr);
            messageDigest.update(sb.toString().getBytes(Charset.forName("UTF-8")));
            return getHexStr(messageDigest.digest());
        }catch(Exception e){
        }

        return null;
    }

    public static String getHexStr(byte[] bs){
        StringBuilder sb = new StringBuilder(50);
        for (int i = 0; i < bs.length; i++) {
            // For byte 0xAB (-85): masking with 0xF0 and 0xff gives 0xA0, shifting right by 4
            // gives 10, which prints as "a". The low nibble is 11, which prints as "b", so the
            // byte becomes "ab".
            int h = (bs[i] & PRE_MASK & 0xff) >>> 4;
            int l = bs[i] & LAST_MASK;
            sb.append(Integer.toHexString(h)).append(Integer.toHexString(l));
        }

        return sb.toString();
    }

    public static short[] rc4Int(String key) {
        short s[] = new short[256];
        short k[] = new short[256];
        //初始化 s 数组
        for (short i = 0; i < 256; i++) {
            s[i] = i;
            // Key characters repeat cyclically; a 3-character key fills k with key[0], key[1],
            // key[2], key[0] and so on.
            k[i] = (short) key.charAt((i % key.length()));
        }
        short j = 0;
        //打乱s数组
        for (short i = 0; i < 256; i++) {
            // Swaps each position with an index taken from a running sum modulo 256. This keeps s
            // a permutation of 0 to 255 that is mixed by the key.
            j = (short) ((j + s[i] + k[i]) % 256);
            short tmp = s[i];
            s[i] = s[j];
            s[j] = tmp;
        }
        return s;
    }
}
