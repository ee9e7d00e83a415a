/*
 * Requests runtime permissions through an activity-result launcher and reports the outcome to
 * subclasses through four hooks. checkSelfPermission drops permissions already held; if any
 * remain, it shows the alert pop and launches the request, otherwise it closes the pop and calls
 * granted(false). The launcher callback sends a permanent denial to grantRefused with settings, a
 * plain denial to grantRefused without settings, and success to granted(true).
 */
package com.jz.jzdj.ui.dialog.permission

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import app.common.logWarn
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment

abstract class BasePermissionDialog : BaseDialogFragment() {

    abstract fun grantRefused(showSettings: Boolean, onDismiss: (() -> Unit)?)
    abstract fun granted(isGranted: Boolean)
    abstract fun showAlertPop()
    abstract fun closeAlertPop()

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created and before it is started, as the result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        // 检查是否有权限被拒绝
        val hasDenied = permissions.containsValue(false)
        if (hasDenied) {
            for (entry in permissions) {
                // 被拒绝且不再提示时引导去设置
                if (!entry.value && !shouldShowRequestPermissionRationale(entry.key)) {
                    grantRefused(showSettings = true) {
                        closeAlertPop()
                    }
                    return@registerForActivityResult
                }
            }
            // Mark: 权限申请被拒绝
            closeAlertPop()
            grantRefused(showSettings = false, onDismiss = null)
        } else {
            // 权限申请成功
            closeAlertPop()
            granted(isGranted = true)
        }
    }

    fun checkSelfPermission(permissions: Array<String>) {
        val permissionsToRequest = permissions.filter {
            !checkSelfPermissionResult(arrayOf(it))
        }
        val textSize = permissionsToRequest.size
        logWarn("permissionsToRequest:$textSize", "zdg")
        if (permissionsToRequest.isNotEmpty()) {
            showAlertPop()
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            closeAlertPop()
            // false here means there was nothing to request, not that a request was denied.
            granted(isGranted = false)
        }
    }

    fun checkSelfPermissionResult(permissions: Array<String>): Boolean {
        // With no attached context, the check reports the permissions as not granted.
        val context = context ?: return false
        return permissions.map {
            ContextCompat.checkSelfPermission(
                context,
                it
            )
        }.all {
            // 0 is PackageManager.PERMISSION_GRANTED; an empty array yields true.
            it == 0
        }
    }

}
