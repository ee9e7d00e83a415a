package com.lib.common.picker

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Asks whether to take a photo or to choose one from the album, and hands the choice to the host
 * activity, which asks for the permission that the choice needs.
 */
class PickerDialog : DialogFragment() {

    /** The host activity's side: each request leads on to the camera or the album once granted. */
    interface PermissionRequester {
        fun requestCameraPermission()
        fun requestStoragePermission()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                val requester = activity as? PermissionRequester
                if (which == 0) requester?.requestCameraPermission() else requester?.requestStoragePermission()
            }
            .setNegativeButton("取消", null)
            .create()
}
