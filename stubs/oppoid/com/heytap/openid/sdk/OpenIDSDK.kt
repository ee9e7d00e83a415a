// Stand-in for the OPPO/HeyTap open-ID SDK (with its OPLUS stdid and MCS services): no id service runs here, so every id map is empty.
package com.heytap.openid.sdk

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

object OpenIDSDK {
    /** The highest id type the SDK answers; types start at 1. */
    const val MAX_ID_TYPE = 4

    /** A connection to one id service: the context it queries with, and the name it reports. */
    class IdProvider {
        lateinit var context: Context
        var name: String = ""

        /** The ids of [type], keyed by id name: none, as no id service runs on this device. */
        fun getIds(context: Context?, type: Int): Map<String, String> = emptyMap()
    }

    /** The OPLUS stdid service. */
    val stdIdProvider = IdProvider()

    /** The HeyTap open-id service. */
    val openIdProvider = IdProvider()

    /** The MCS service, asked when the open-id service is absent. */
    val mcsProvider = IdProvider()

    /** The provider the app's ids come from once one has been chosen. */
    val provider = IdProvider()

    var initialized = false
        private set

    fun initialize() {
        initialized = true
    }

    /** SHA-1 of [packageName]'s first signature, hex; null when the package or its signature is missing. */
    @SuppressLint("PackageManagerGetSignatures")
    @Suppress("DEPRECATION")
    fun signatureDigest(context: Context?, packageName: String): String? = try {
        val signature = context?.packageManager
            ?.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)?.signatures?.firstOrNull()
        signature?.let { s ->
            MessageDigest.getInstance("SHA1").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** The SDK keeps its service package names encoded; this stand-in decodes none of them. */
    fun decode(encoded: String): String = ""
}
