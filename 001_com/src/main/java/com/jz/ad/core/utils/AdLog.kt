/*
 * Debug-only logging under the "JZAD" tag. Every public print overload returns at once unless
 * debug is set. Otherwise it passes a tag and either a message or a stack trace to printInner,
 * which writes to Logcat and splits text over 4000 bytes into numbered chunks.
 */
package com.jz.ad.core.utils

import android.util.Log
import java.util.Arrays

object AdLog {
    private val TAG = "JZAD"
    var debug = false
    /**
     * Decodes the first subLength bytes and drops the last decoded character, so a multibyte
     * character cut in half is never printed broken. The caller advances by the re-encoded chunk
     * length, so that dropped character starts the next chunk.
     */
    private fun cutStr(data: ByteArray?, subLength: Int): String? {
        if (data != null && subLength >= 1) {
            return if (subLength >= data.size) {
                return String(data)
            } else {
                val child = data.copyOf(subLength)
                val decoded = String(child)
                decoded.substring(0, decoded.length - 1)
            }
        }
        return null
    }

    private fun printInner(tag: String, msg: String) {
        if (msg.length < 1000) {
            Log.d(tag, msg)
        } else {
            val inBytes = msg.toByteArray()
            val MAX_LENGTH = 4000
            if (MAX_LENGTH >= inBytes.size) {
                Log.d(tag, msg)
            } else {
                var sub = inBytes
                var i = 1
                // A 9000-byte ASCII message logs parts 1 and 2 of 3999 bytes each, then part 3
                // with the remaining 1002 bytes at INFO level.
                while (MAX_LENGTH < sub.size) {
                    val chunk = cutStr(sub, MAX_LENGTH)
                    val printStr = String.format("分段打印(%s):%s", i++, chunk)
                    Log.d(tag, printStr)
                    sub = Arrays.copyOfRange(sub, chunk!!.toByteArray().size, sub.size)
                }
                val printStr = String.format("分段打印(%s):%s", i, String(sub))
                Log.println(Log.INFO, tag, printStr)
            }
        }
    }

    fun print(tag: String?, msg: String) {
        if (!debug) {
            return
        }
        // A null tag falls back to the bare JZAD tag.
        if (tag == null) {
            print(msg)
            return
        }
        printInner("$TAG" + "_" + tag, msg)
    }

    fun print(msg: String) {
        if (!debug) {
            return
        }
        printInner(TAG, msg)
    }

    fun print(e: Throwable) {
        if (!debug) {
            return
        }
        printInner(TAG, Log.getStackTraceString(e))
    }

    fun print(tag: String?, e: Throwable) {
        if (!debug) {
            return
        }
        printInner("$TAG" + "_" + tag, Log.getStackTraceString(e))
    }
}
