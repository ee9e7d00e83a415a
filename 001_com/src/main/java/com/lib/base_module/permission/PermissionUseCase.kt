package com.lib.base_module.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PermissionUseCase(private val activity: AppCompatActivity) {

    private var permissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Registration must happen before the activity reaches STARTED, or AndroidX throws, so build
     * this object during activity setup.
     */
    private val requestPermissionsLauncher: ActivityResultLauncher<Array<String>> = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onPermissionsResult(permissions)
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // An empty result map counts as not granted.
        val allPermissionsGranted = permissions.isNotEmpty() && permissions.all { it.value }
        permissionCallback?.invoke(allPermissionsGranted)
    }

    /**
     *  @param permission 权限
     *  @param immediately 是否直接申请权限
     *  @return 是否已获得全部权限
     */
    suspend fun checkPermissions(
        permission: Array<String>,
        immediately: Boolean = true
    ): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val checkResult = permission.map {
                ContextCompat.checkSelfPermission(activity, it)
            }
            // An empty permission array resumes with true without requesting anything.
            if (checkResult.all { it == PackageManager.PERMISSION_GRANTED }) { //检查是否被授权
                continuation.resume(true)
            } else {
                if (immediately) {
                    // Only one request may be pending: a second call resumes the earlier caller
                    // with false and replaces this callback. The callback clears itself before
                    // resuming so a later result cannot resume the same continuation twice.
                    permissionCallback?.invoke(false)
                    permissionCallback = {
                        permissionCallback = null
                        continuation.resume(it)
                    }
                    //尝试去申请权限
                    requestPermissionsLauncher.launch(permission)
                } else {
                    //不直接申请权限
                    continuation.resume(false)
                }
            }
        }
    }

    fun getLifecycleScope(): LifecycleCoroutineScope {
        return activity.lifecycleScope
    }
}
