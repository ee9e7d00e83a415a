package com.lib.base_module.util.permisson

import android.Manifest
import android.os.Build

/** Permission names that differ between Android versions. */
object PermissionCompat {
    /** Saving an image to the album: media images from Android 13, external storage before. */
    val albumImagePermission: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
        else Manifest.permission.WRITE_EXTERNAL_STORAGE
}
