/*
 * Converts strings to and from Base64 AES text. encrypt AES-encrypts the string's bytes and
 * Base64-encodes the result, and decrypt undoes both steps. Both use the same raw key bytes and
 * the same transformation, so one reverses the other.
 */
package app.common2

import android.text.TextUtils
import android.util.Base64
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    fun decrypt(data: String, keyStr: ByteArray?): String {
        // An empty input or a null key returns the input unchanged, so a missing key lets text
        // pass through as is.
        if (TextUtils.isEmpty(data) || keyStr == null) {
            return data;
        }
        // The key length selects AES-128, AES-192 or AES-256 (16, 24 or 32 bytes); any other
        // length makes cipher.init throw.
        val key = SecretKeySpec(keyStr, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, key)
        val byteFinal = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
        // String(bytes) here and toByteArray in encrypt both use the platform default charset, so
        // round trips keep the text.
        return String(byteFinal)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(data: String, keyStr: ByteArray?): String {
        if (TextUtils.isEmpty(data) || keyStr == null) {
            return data;
        }
        val key = SecretKeySpec(keyStr, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val byteFinal = cipher.doFinal(data.toByteArray())
        // Base64.DEFAULT inserts line breaks in long output; decode with DEFAULT accepts them.
        return Base64.encodeToString(byteFinal, Base64.DEFAULT)
    }
}
