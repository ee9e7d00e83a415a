/*
 * Encrypts text with AES in ECB mode with PKCS7 padding and carries the ciphertext as Base64 text,
 * and decrypt undoes those steps in reverse order. Both methods return the input unchanged when it
 * is empty or the key is null.
 */
package com.lib.common.util

import android.text.TextUtils
import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

/**
 * AES加密解密的工具类
 */
object AesCipher {

    /**
     * 解密
     */
    fun decrypt(data: String, key: ByteArray?): String {
        // Empty text or a missing key skips decryption, so the caller gets its own string back
        // instead of an error.
        if (TextUtils.isEmpty(data) || key == null) return data
        val aesKey = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, aesKey)
        val encryptedBytes = Base64.decode(data, Base64.DEFAULT)
        // doFinal strips the padding and throws BadPaddingException when the key is wrong or the
        // Base64 data is damaged.
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        // Kotlin's String(ByteArray) and toByteArray() both default to UTF-8, so text survives a
        // round trip through encrypt and decrypt.
        return String(decryptedBytes)
    }

    /**
     * 加密
     */
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(data: String, key: ByteArray?): String {
        if (TextUtils.isEmpty(data) || key == null) return data
        val aesKey = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, aesKey)
        val bytes: ByteArray = data.toByteArray()
        val encryptedBytes = cipher.doFinal(bytes)
        // Base64.DEFAULT wraps lines and adds a newline, and decode with the same flag accepts
        // that form.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }
}
