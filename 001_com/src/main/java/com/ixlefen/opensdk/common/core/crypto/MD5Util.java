/*
 * Computes MD5 digests of byte arrays, files and strings, returning either the raw digest bytes or
 * text forms of them. encode and encodeFile produce the raw bytes, and the Base64 and hex wrappers
 * format those bytes. getMD5 and md5Lower format their digests with bytes2Hex. md5Lower hashes the
 * input followed by the app key that Config returns for the given Context, and md5Upper only
 * uppercases that result. Digest errors are caught and turned into null results.
 */
package com.ixlefen.opensdk.common.core.crypto;

import android.content.Context;
import android.util.Log;

import com.ixlefen.opensdk.common.config.Config;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    /**
     * Any exception is swallowed and leaves digest null, including the one a null source raises
     * inside update.
     */
    public static byte[] encode(byte[] source) {
        byte[] digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(source);
            digest = messageDigest.digest();
        } catch (Exception e) {

        }
        return digest;
    }

    public static String encode2Base64(byte[] source) {
        return BASE64Coding.encode(encode(source));
    }

    public static String encode2HexStr(byte[] source) {
        return HexUtil.bytes2HexStr(encode(source));
    }

    public static byte[] encodeFile(String filePath) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");

            FileInputStream fis = new FileInputStream(filePath);
            // The file is read 1 KB at a time, so it is never held in memory whole. Only the first
            // length bytes of each read are digested, because the last read may fill just part of
            // the buffer.
            byte[] buffer = new byte[1024];
            int length = -1;
            try {
                while ((length = fis.read(buffer)) != -1) {
                    messageDigest.update(buffer, 0, length);
                }
                return messageDigest.digest();
            } catch (IOException e) {
                Log.e("encodeFile", ("IOException:" + filePath));
                return null;
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    Log.e("encodeFile", ("IOException:" + filePath));
                }
            }

        } catch (FileNotFoundException e) {
            Log.e("encodeFile", ("IOException:" + filePath));
            return null;
        } catch (NoSuchAlgorithmException e) {

        }
        // Only a NoSuchAlgorithmException reaches this line, because every other caught path has
        // already returned.
        Log.e("encodeFile", ("IOException:" + filePath));
        return null;
    }

    public static String encodeFile2Base64(String filePath) {
        byte[] bytes = encodeFile(filePath);
        // A failed file digest returns null here and never reaches the Base64 encoder.
        if (bytes == null) {
            return null;
        }
        return BASE64Coding.encode(bytes);
    }

    public static String encodeFile2HexStr(String filePath) {
        return HexUtil.bytes2HexStr(encodeFile(filePath));
    }

    /**
     * Each byte becomes exactly two lowercase hex characters. For example, byte -1 masked with
     * 0xFF is 255, which gives "ff", and byte 10 gives "a", which gets a leading "0" to make "0a".
     * A 16-byte MD5 digest therefore becomes 32 characters.
     */
    public static String bytes2Hex(byte[] bytes) {
        String tmp = "";
        for (int n = 0; n < bytes.length; n++) {
            String spell = Integer.toHexString(bytes[n] & 0xFF);
            if (spell.length() == 1) {
                tmp = tmp + "0";
            }
            tmp = tmp + spell;
        }
        return tmp;
    }

    public static String getMD5(String strVal) {
        String md5Str;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset here, while md5Lower fixes UTF-8.
            byte[] bResult = messageDigest.digest(strVal.getBytes());
            md5Str = bytes2Hex(bResult);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            md5Str = null;
        }
        return md5Str;
    }

    public static String md5Lower(Context context, String preStr) {
        String appKey = Config.UserConfig.getAppKey(context);
        // A null or empty input string or app key returns null before any hashing is done.
        if (preStr == null
                || "".equals(preStr)
                || appKey == null
                || "".equals(appKey)) {
            return null;
        }

        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");

            // The digest covers preStr's bytes followed by appKey's bytes, which is the same as
            // hashing their concatenation. Swapping these two updates changes the result.
            md5.update(preStr.getBytes("UTF-8"));
            md5.update(appKey.getBytes("UTF-8"));

            return bytes2Hex(md5.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String md5Upper(Context context, String preStr) {
        // A null result from md5Lower is passed through unchanged.
        String result = md5Lower(context, preStr);
        if (result != null) {
            return result.toUpperCase();
        } else {
            return result;
        }
    }
}
