// Stand-in for Walle's channel reader (com.meituan.android.walle, not served): finds no APK signing block, so no channel is read.
package com.meituan.android.walle

import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class SignatureNotFoundException(message: String) : Exception(message)

object ApkUtil {
    /** The APK signing block and its offset; this stand-in reads none */
    @JvmStatic
    @Throws(SignatureNotFoundException::class)
    fun findApkSigningBlock(fileChannel: FileChannel): Pair<ByteBuffer, Long> =
        throw SignatureNotFoundException("no APK signing block is read by this stand-in")

    /** The id-value pairs of a signing block */
    @JvmStatic
    @Throws(SignatureNotFoundException::class)
    fun findIdValues(apkSigningBlock: ByteBuffer): Map<Int, ByteBuffer> = emptyMap()
}
