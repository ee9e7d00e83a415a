/*
 * Compares the current process's name with the package name. On API 28 and later the name comes
 * from Application.getProcessName; before that, from the running process whose pid matches this
 * one.
 */
package app.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process

object PhoneUtils {
    /** True in the process named after the package, the one the launcher starts. */
    fun isMainProcess(application: Application): Boolean {
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            (application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                .runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        // When no name can be found, the process counts as the main one.
        return name == null || name == application.packageName
    }
}
