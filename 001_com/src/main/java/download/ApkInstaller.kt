/*
 * Opens the system installer for an APK on disk. The path is checked, and the file is exposed
 * through a FileProvider content URI. Every activity that can handle the view intent is granted
 * read access before the intent is started. Each failure shows the same toast and returns false.
 */
package download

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

//完整apk安装流程
class ApkInstaller {

    /**
     * The content URI is private to this app, so read access is granted to each package that
     * resolves the intent. The intent flag also covers whichever activity actually starts.
     */
    private fun grantUriPermissions(
        context: Context,
        intent: Intent,
        uri: Uri
    ) {
        // Android 13 and later take the flags as ResolveInfoFlags; older versions use the int
        // overload.
        val resolvedActivities: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        }

        for (resolveInfo in resolvedActivities) {
            context.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Returns true once startActivity succeeds, which only means the installer opened, not that
     * installation finished.
     */
    fun installApk(
        apkFilePath: String?,
        context: Context
    ): Boolean {
        if (apkFilePath.isNullOrEmpty()) {
            context.getString(R.string.apk_install_failed).showToast()
            return false
        }
        val apkFile = File(apkFilePath)
        if (!apkFile.exists()) {
            context.getString(R.string.apk_install_failed).showToast()
            return false
        }

        val uri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.provider",
            apkFile
        )

        val install = Intent(Intent.ACTION_VIEW).apply {
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            setDataAndType(uri, "application/vnd.android.package-archive")
        }
        grantUriPermissions(context, install, uri)
        return try {
            context.startActivity(install)
            true
        } catch (e: ActivityNotFoundException) {
            context.getString(R.string.apk_install_failed).showToast()
            false
        }
    }
}
