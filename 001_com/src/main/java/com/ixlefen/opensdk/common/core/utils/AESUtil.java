/*
 * Decrypts and encrypts with AES in CBC mode with PKCS5 padding, using a fixed key and IV.
 * Ciphertext travels as Base64 without line breaks. Both methods log and return null on any
 * failure.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    public static final Charset UTF8 = StandardCharsets.UTF_8;

    public static final String ASE_KEY = "AES_KEY_16_BYTES";
    public static final String VIPARA="IV_PLACEHOLDER16";

    public static byte[] decrypt(byte[] content) {
        try {

            // The input is Base64 text in bytes, so it is decoded before decryption.
            byte[] decode=Base64.decode(content,Base64.NO_WRAP);
            IvParameterSpec iv = new IvParameterSpec(VIPARA.getBytes(UTF8));
            SecretKeySpec skeySpec = new SecretKeySpec(ASE_KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // Bad Base64, a wrong length or a padding mismatch throws here, and the catch turns
            // that into null.
            byte[] decrypted = cipher.doFinal(decode);
            return decrypted;
        } catch (Exception e) {
            Log.e("AESUtil","decrypt error");
            return null;
        }
    }

    /**
     * Returns a Base64 string in the same form that decrypt accepts, or null if cipher setup or
     * encryption fails.
     */
    public static String encrypt(String content) {
        try {
            IvParameterSpec iv = new IvParameterSpec(VIPARA.getBytes(UTF8));
            SecretKeySpec skeySpec = new SecretKeySpec(ASE_KEY.getBytes(UTF8), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(content.getBytes());
            String base64Str=new String(Base64.encode(encrypted,Base64.NO_WRAP));
            return base64Str;
        } catch (Exception e) {
            Log.e("AESUtil","encrypt error");
            return null;
        }
    }

}
