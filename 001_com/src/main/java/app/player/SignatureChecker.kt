/*
 * Compares the app's signing certificate fingerprints with stored SHA-1 and MD5 targets and
 * records the outcome in signResult. The targets are stored with placeholder pairs that
 * applyReplacements swaps out before a comparison, and the whole check runs under signLock.
 */
package app.player

import app.common.logWarn
import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.api.ConstantChange

object SignatureChecker {
    // 剧场App签名
    @JvmField
    var targetSha1 = "Z8:84:5E:27:91:74:DE:2E:5A:F7:F2:CC:79:OP:9A:65:FK:A0:EF:49"
    @JvmField
    var targetMd5 = "CA:36:2F:8A:DA:C6:25:02:CC:D8:XX:D6:2D:B7:9F:SS"

    /**
     * -1 until a comparison has run, then 0 for a mismatch or 1 for a match; it also decides
     * whether applyReplacements runs.
     */
    @JvmField
    var signResult: Int = -1

    @JvmField
    var signLock = byteArrayOf(0)

    @JvmField
    var replacementMap: Map<String, String> = mapOf(
        "Z8" to "C5",
        "XX" to "24",
        "D8" to "85",
        "SS" to "56",
        "OP" to "1F",
        "FK" to "CF"
    )

    // Swaps the placeholder pairs in the stored fingerprints for their real hex values
    fun applyReplacements() {
        replacementMap.forEach { (placeholder, value) ->
            targetSha1 = targetSha1.replace(placeholder, value)
            targetMd5 = targetMd5.replace(placeholder, value)
        }
    }

    fun checkSignature(): Boolean {
        synchronized(signLock) {
            // Replacement runs only while no result is recorded; when isNotXyApp is true the
            // result stays -1, so it runs again on later calls.
            if (signResult < 0) {
                applyReplacements()
            }
            // Returns true without comparing and without recording a result.
            if (ConstantChange.isNotXyApp()) {
                return true
            } else {
                val sb1 = StringBuilder()
                val sb2 = StringBuilder()

                // All signatures are joined in order, so an app with several certificates is
                // compared as one joined string.
                AppUtils.getAppSignaturesSHA1().forEach {
                    sb1.append(it)
                }
                AppUtils.getAppSignaturesMD5().forEach {
                    sb2.append(it)
                }

                // Colons are removed from both sides, so separator formatting does not matter; the
                // string comparison is case-sensitive.
                val sha1Result =
                    sb1.toString().replace(":", "") == targetSha1.replace(":", "")
                val md5Result =
                    sb2.toString().replace(":", "") == targetMd5.replace(":", "")

                logWarn("sha1Result:$sha1Result tar:$targetSha1 cur:$sb1", "SignCheckPresent")
                logWarn("md5Result:$md5Result tar:$targetMd5 cur:$sb2", "SignCheckPresent")

                // Both digests must match to give 1. Each call repeats the comparison, so
                // signResult holds the latest outcome.
                signResult = if (sha1Result && md5Result) 1 else 0
            }
        }
        // Reads the field after the lock is released.
        return signResult != 0
    }
}
