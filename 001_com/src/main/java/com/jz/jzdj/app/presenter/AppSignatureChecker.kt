/*
 * Checks whether the installed package is signed with the expected certificate by comparing the
 * app's SHA-1 and MD5 signature digests against stored target strings. While checkResult is still
 * negative, isSignatureValid first restores the encoded targets through decodeSignatures. It then
 * compares both digests and stores 1 or 0, all under lock.
 */
package com.jz.jzdj.app.presenter

import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.logDebug

/**
 * 校验签名：校验app是否被篡改过
 */
object AppSignatureChecker {
    //1:安装包正常 0:安装包被篡改
    private var checkResult = -1
    private val lock = ByteArray(0)

    fun isSignatureValid():Boolean{
        synchronized(lock) {
            if (checkResult < 0) {
                decodeSignatures()
            }
            // When this returns true the method returns before any comparison, so checkResult
            // keeps its previous value.
            if (ConstantChange.isNotXyApp()) {
                return true
            }
            val sha1Result: Boolean
            val md5Result: Boolean
            val sha1String = StringBuilder()
            val md5String = StringBuilder()
            AppUtils.getAppSignaturesSHA1().forEach {
                sha1String.append(it);
            }
            AppUtils.getAppSignaturesMD5().forEach {
                md5String.append(it);
            }
            val sha1 = sha1String.toString()
            // Colons are stripped from both sides, so formatting with or without separators does
            // not matter. Several signatures are concatenated in order before comparing.
            sha1Result = sha1.replace(":", "") == sha1Target.replace(":", "")
            val md5 = md5String.toString()
            md5Result = md5.replace(":", "") == md5Target.replace(":", "")
            logDebug("sha1Result:$sha1Result tar:$sha1Target cur:$sha1String", "SignCheckPresent")
            logDebug("md5Result:$md5Result tar:$md5Target cur:$md5String", "SignCheckPresent")
            checkResult = if (sha1Result && md5Result) 1 else 0
        }
        return checkResult != 0
    }

    //把动态代码里的特殊字符还原成原始签名数据
    private val hexReplacements = mapOf(
        "Z8" to "C5",
        "XX" to "24",
        "D8" to "85",
        "SS" to "56",
        "OP" to "1F",
        "FK" to "CF"
    )

    fun decodeSignatures() {
        for ((const, replacement) in hexReplacements) {
            sha1Target = sha1Target.replace(const, replacement)
            md5Target = md5Target.replace(const, replacement)
        }
    }

    //sha1摘要
    var sha1Target = "Z8:84:5E:27:91:74:DE:2E:5A:F7:F2:CC:79:OP:9A:65:FK:A0:EF:49"

    //md5摘要
    var md5Target = "CA:36:2F:8A:DA:C6:25:02:CC:D8:XX:D6:2D:B7:9F:SS"
}
