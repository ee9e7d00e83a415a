/*
 * Compares the installed app's SHA-1 and MD5 signing fingerprints with stored expected values and
 * reports whether both match. Before the first check, two-character tokens in the expected strings
 * are replaced using replacementMap. Calls are serialized on lock, and each call recomputes, logs
 * and stores the result.
 */
package app.support

import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils

import app.common.logWarn

object AppSignatureChecker {

    private var expectedSha1 = "Z8:84:5E:27:91:74:DE:2E:5A:F7:F2:CC:79:OP:9A:65:FK:A0:EF:49"
    private var expectedMd5 = "CA:36:2F:8A:DA:C6:25:02:CC:D8:XX:D6:2D:B7:9F:SS"
    /**
     * -1 means the token replacement has not run yet; after a check it holds 1 for a match and 0
     * for a mismatch.
     */
    private var verifyResult = -1
    private val lock = byteArrayOf(0)
    /**
     * Each key is replaced by its value in both expected strings, in the map's insertion order.
     */
    private val replacementMap = mapOf(
        "Z8" to "C5",
        "XX" to "24",
        "D8" to "85",
        "SS" to "56",
        "OP" to "1F",
        "FK" to "CF"
    )

    fun isSignatureValid(): Boolean {
        synchronized(lock) {
            // Limits the replacement to the first check, because verifyResult is set to 0 or 1
            // afterwards.
            if (verifyResult < 0) {
                decodeExpectedSignatures()
            }
            val curSHA1 = StringBuilder()
            val curMD5 = StringBuilder()
            val sha1Chars = AppUtils.getAppSignaturesSHA1(Utils.getApp().packageName)
            // Every returned fingerprint is appended in order, so with several signers the joined
            // string must equal the single expected value.
            sha1Chars.forEach { curSHA1.append(it) }
            val md5Chars = AppUtils.getAppSignaturesMD5(Utils.getApp().packageName)
            md5Chars.forEach { curMD5.append(it) }
            // Colons are stripped on both sides, so only the character sequence has to match.
            val sha1Result = curSHA1.toString().replace(":", "") == expectedSha1.replace(":", "")
            val md5Result = curMD5.toString().replace(":", "") == expectedMd5.replace(":", "")
            logWarn("sha1Result:$sha1Result tar:$expectedSha1 cur:${curSHA1}", "SignCheckPresent")
            logWarn("md5Result:$md5Result tar:$expectedMd5 cur:${curMD5}", "SignCheckPresent")
            verifyResult = if (sha1Result && md5Result) 1 else 0
            return verifyResult != 0
        }
    }

    /**
     * Runs the replacements on the current strings each time it is called.
     */
    fun decodeExpectedSignatures() {
        for ((key, value) in replacementMap) {
            expectedSha1 = expectedSha1.replace(key, value)
            expectedMd5 = expectedMd5.replace(key, value)
        }
    }
}
