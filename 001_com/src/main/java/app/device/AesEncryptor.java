/*
 * Encrypts a string with AES in GCM mode, using a key and an IV both built from one embedded
 * literal, and returns the ciphertext as lowercase hex. The hex includes the authentication tag
 * that GCM appends in doFinal.
 */
package app.device;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/GCM 算法加密
 */
public final class AesEncryptor {
    public static String encryptToHex(String plainText) throws Exception {
        // The IV is the literal's characters as default-charset bytes, not its Base64 decoding, so
        // IV and key bytes differ.
        IvParameterSpec ivParameterSpec = new IvParameterSpec("puwQbwBb9CMen91BMLD+UA==".getBytes());
        byte[] decode = Base64.decode("puwQbwBb9CMen91BMLD+UA==", Base64.NO_WRAP);
        SecretKeySpec secretKeySpec = new SecretKeySpec(decode, "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        byte[] doFinal = cipher.doFinal(plainText.getBytes());
        if (doFinal == null || doFinal.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(doFinal.length * 2);
        for (byte b : doFinal) {
            // The high nibble is written first, and masking with 15 removes sign extension: byte
            // -1 gives 15 for both nibbles, so "ff".
            sb.append("0123456789abcdef".charAt((b >> 4) & 15));
            sb.append("0123456789abcdef".charAt(b & 15));
        }
        return sb.toString();
    }
}
