/*
 * Builds identifiers as the 32-character lowercase hex MD5 of the current time in milliseconds,
 * joined with either the SDK's did or a random long. If MD5 is unavailable, it falls back to the
 * bare millisecond string.
 */
package com.jz.ad.core.utils

import com.jz.ad.core.AGGInner
import java.security.MessageDigest
import java.util.Random

object IdGenerator {

    private fun getHashString(digest: MessageDigest): String {
        val builder = StringBuilder()
        digest.digest().forEach {
            // Each byte yields two hex digits, high nibble first; masking with 0xf undoes sign
            // extension, so byte 0xA3 becomes "a3".
            builder.append(Integer.toHexString((it.toInt() shr 4) and 0xf))
            builder.append(Integer.toHexString(it.toInt() and 0xf))
        }
        return builder.toString()
    }

    private fun getMD5(content: String): String? {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(content.toByteArray())
            getHashString(digest)
        } catch (e: Exception) {
            AdLog.print(e)
            null
        }
    }

    fun nextRequestId(): String {
        return getMD5("${System.currentTimeMillis()}${AGGInner.getInstance().did}")
            ?: System.currentTimeMillis().toString()
    }

    fun nextDid(): String {
        return getMD5("${System.currentTimeMillis()}${Random().nextLong()}")
            ?: System.currentTimeMillis().toString()
    }

}
