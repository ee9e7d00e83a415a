/*
 * Encrypts UTF-8 text with AES in ECB mode and PKCS7 padding and returns it as Base64, and decrypt
 * reverses those steps. Both methods hand the input back unchanged when it is empty or the key is
 * null.
 */
package app.util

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
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(data: String, key: ByteArray?): String {
        // An empty string or a missing key is not an error here: the caller gets the original
        // text, so the output may be plaintext.
        if (TextUtils.isEmpty(data) || key == null) {
            return data
        }
        // Cipher.init throws InvalidKeyException unless the key is 16, 24 or 32 bytes long.
        val spec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, spec)
        val bytes = data.toByteArray(Charsets.UTF_8)
        val bs = cipher.doFinal(bytes)
        // Base64.DEFAULT wraps long output and adds a trailing newline, and decrypt decodes with
        // the same flag.
        return Base64.encodeToString(bs, Base64.DEFAULT)
    }
    fun decrypt(data: String, key: ByteArray?): String {
        if (TextUtils.isEmpty(data) || key == null) {
            return data
        }
        val spec = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, spec)
        val bs = Base64.decode(data, Base64.DEFAULT)
        return String(cipher.doFinal(bs), Charsets.UTF_8)
    }
}
