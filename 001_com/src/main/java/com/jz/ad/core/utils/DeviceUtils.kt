/*
 * Reads the version code, version name and label of the host app's own package from
 * PackageManager, returning 0 or null for a null context or a failed lookup. It also exposes Build
 * device fields, which are read on each access.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object DeviceUtils {

    fun getAppVersionCode(context: Context?): Int {
        return context?.let {
            try {
                // Flags 0 requests no extra package info; a NameNotFoundException is logged
                // through AdLog and mapped to 0.
                it.packageManager.getPackageInfo(it.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                AdLog.print(e)
                0
            }
        } ?: 0
    }

    fun getAppVersionName(context: Context?): String? {
        return context?.let {
            try {
                it.packageManager.getPackageInfo(it.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                AdLog.print(e)
                null
            }
        }
    }

    fun getAppName(context: Context?): String? {
        if (context == null) {
            return null
        }
        // Any exception while fetching the application info or loading its label is printed and
        // turns into null.
        return try {
            context.let {
                it.packageManager?.getApplicationInfo(it.packageName, PackageManager.GET_META_DATA)
            }?.loadLabel(context.packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    val deviceBrand: String
        get() = Build.BRAND

    val deviceModel: String
        get() = Build.MODEL

    val deviceManufacturer: String
        get() = Build.MANUFACTURER

    val androidVersion: String
        get() = Build.VERSION.RELEASE

}
