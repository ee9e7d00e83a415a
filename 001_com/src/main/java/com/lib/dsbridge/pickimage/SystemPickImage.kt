/*
 * Gets an image URI for one UriListener, either from the system content picker or from the camera.
 * onStarted opens the picker. onFinished shows an explanation dialog when CAMERA is not granted,
 * and launchCamera then checks permission, makes sure a cache file exists and captures into it
 * through a FileProvider URI. Only successful results are passed on.
 */
package com.lib.dsbridge.pickimage

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.callback.ActionListener
import app.callback.UriListener
import com.lib.base_module.permission.PermissionUseCase
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToastMessage
import com.lib.dsbridge.ui.dialog.PermisstionDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 系统图片-相册获取器
 */
class SystemPickImage(
    private val activity: AppCompatActivity
) : ActionListener {

    /**
     * Each addUriListener call replaces this listener; while it is null, results are dropped.
     */
    private var listener: UriListener? = null

    private val permissionUseCase = PermissionUseCase(activity)

    /**
     * One fixed cache file serves every capture, so each photo overwrites the last one.
     */
    private val photoFile: File by lazy {
        File(activity.cacheDir, "sys_take_photo.jpg").apply { createNewFile() }
    }

    /**
     * Both launchers are registered at construction because the Activity Result API requires
     * registration before the activity is STARTED.
     */
    private val pickImageLauncher =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            onPickImageResult(uri)
        }

    private val takePhotoLauncher =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            onTakePhotoResult(success)
        }

    private fun onPickImageResult(uri: Uri?) {
        if (uri != null) {
            listener?.onUriReceived(uri)
        }
    }

    private fun onTakePhotoResult(success: Boolean) {
        if (success) {
            // The camera wrote into photoFile, so the URI for that same file is rebuilt and passed
            // on.
            listener?.onUriReceived(createPhotoUri())
        }
    }


    override fun addUriListener(listener: UriListener) {
        this.listener = listener
    }

    override fun onStarted() {
        permissionUseCase.getLifecycleScope().launch {
            InBackgroundActionManager.markBackgroundAction("action_pick_photo")
            pickImageLauncher.launch("image/*")
        }
    }

    override fun onFinished() {
        // If CAMERA is already granted, capture starts at once; otherwise it starts only after the
        // user confirms the dialog.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            launchCamera()
        } else {
            // 先说明相机权限用途，确认后再拍照
            PermisstionDialog(activity).apply {
                title = "相机使用权限申请"
                message = "该权限用于意见反馈、上传/更换头像，便于用户拍照上传图片"
                onConfirm = { launchCamera()  }
                show()
            }
        }
    }

    /**
     * The authority must match a FileProvider the app declares, or getUriForFile throws.
     */
    private fun createPhotoUri(): Uri =
        FileProvider.getUriForFile(activity, "${activity.packageName}.provider", photoFile)

    private fun launchCamera() {
        permissionUseCase.getLifecycleScope().launch {
            val hasPermission = permissionUseCase.checkPermissions(arrayOf(Manifest.permission.CAMERA))

            if (!hasPermission) {
                "请授权相机权限".showToastMessage()
            } else {
                // Recreates the file if the cache was cleared after lazy init; createNewFile does
                // nothing when the file already exists.
                withContext(Dispatchers.IO) { photoFile.createNewFile() }
                InBackgroundActionManager.markBackgroundAction("action_take_photo")
                takePhotoLauncher.launch(createPhotoUri())
            }
        }
    }
}
