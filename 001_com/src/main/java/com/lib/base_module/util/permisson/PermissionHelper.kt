package com.lib.base_module.util.permisson

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Sends the user to the system page where this app's permissions are granted by hand. */
object PermissionHelper {
    @JvmStatic
    fun goSysPermissionSettingCompat(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Some systems have no details page: their general settings page is the nearest one.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            context.startActivity(Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
