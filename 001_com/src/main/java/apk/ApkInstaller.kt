/*
 * Opens the system package installer for a local apk file. installApk rejects a null, empty or
 * missing path. Otherwise it turns the file into a content uri through a FileProvider whose
 * authority is the package name plus ".provider". It then builds an ACTION_VIEW intent with the
 * apk MIME type and calls grantUriPermissions before starting the intent. Every failure shows the
 * same toast and returns false.
 */
package apk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.jz.xydj.R
import com.lib.common.ext.showToast
import java.io.File

class ApkInstaller {

    /**
     * grant Uri Permissions
     */
    fun grantUriPermissions(context: Context, intent: Intent, uri: Uri) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 the ResolveInfoFlags overload is used; older versions take the plain
            // int flag.
            val resolveInfoList = context.packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))

            resolveInfoList.forEach { resolveInfo ->
                context.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        } else {
            // Android 13 之前的实现
            val resInfoList = context.packageManager.queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY
            )
            for (resolveInfo in resInfoList) {
                context.grantUriPermission(
                    resolveInfo.activityInfo.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        }
        // Also puts the read grant on the intent itself, so the activity that actually starts can
        // read the uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    /**
     * Opens the system installer for the apk at [apkPath].
     *
     * @return false if the file is missing or no installer could be started
     */
    fun installApk(apkPath: String?, context: Context): Boolean {
        if (apkPath.isNullOrEmpty()) {
            showToast(context.getString(R.string.apk_install_failed))
            return false
        }
        val file = File(apkPath)
        if (!file.exists()) {
            showToast(context.getString(R.string.apk_install_failed))
            return false
        }
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
        val intent = Intent(Intent.ACTION_VIEW)
        // This assignment replaces all flags, so it must come before grantUriPermissions, or the
        // read grant added there would be lost.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        intent.setDataAndType(uri, "application/vnd.android.package-archive")

        grantUriPermissions(context, intent, uri)

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(context.getString(R.string.apk_install_failed))
            return false
        }
        return true
    }
}
