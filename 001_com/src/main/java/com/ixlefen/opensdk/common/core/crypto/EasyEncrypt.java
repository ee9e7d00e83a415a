/*
 * XORs each byte with one fixed key; XOR undoes itself, so Decrypt simply calls Encrypt. For
 * example 0x41 gives 0x1B, and 0x1B gives 0x41 again. A null array gives null.
 */
package com.ixlefen.opensdk.common.core.crypto;

/**
 * 本地缓存章节文件的简单加扰：逐字节异或，长度不变，可分段处理
 */
public class EasyEncrypt {

    static final byte KEY = (byte) 0x5A;

    public static byte[] Encrypt(byte[] data) {
        if (data == null) return null;
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) out[i] = (byte) (data[i] ^ KEY);
        return out;
    }

    public static byte[] Decrypt(byte[] data) {
        return Encrypt(data);
    }
}
