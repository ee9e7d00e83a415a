/*
 * Launches the system installer for a downloaded APK, returning false with a failure toast when
 * the path is empty, the file is missing or no activity handles the intent. The file is shared as
 * a FileProvider content URI, and read permission on it is granted before launch.
 */
package com.jz.jzdj.app.upgrade.process

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.jz.xydj.R
import com.lib.common.ext.showToast
import java.io.File

class ApkInstaller {
    /**
     * Grants read access on the URI to every activity that resolves the intent with the default
     * category, because the install handler otherwise cannot open a content URI from this app; the
     * query API differs from Android 13 on.
     */
    private fun grantPackagePermissions(context: Context, intent: Intent, uri: Uri) {
        val resInfoList: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(
                intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(
                resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    fun install(path: String?, context: Context): Boolean {
        if (path.isNullOrEmpty()) {
            context.getString(R.string.apk_install_failed).showToast()
            return false
        }
        val apkFile = File(path)
        if (!apkFile.exists()) {
            context.getString(R.string.apk_install_failed).showToast()
            return false
        }
        // The authority must match a FileProvider declared as the package name plus .provider, or
        // getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", apkFile)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setDataAndType(uri, "application/vnd.android.package-archive")
            grantPackagePermissions(context, this, uri)
        }
        try {
            context.startActivity(intent)
            return true
        } catch (exp: ActivityNotFoundException) {
            context.getString(R.string.apk_install_failed).showToast()
            return false
        }
    }
}
