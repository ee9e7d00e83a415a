/*
 * Saves a bitmap into the shared image collection through MediaStore. A row is inserted first, the
 * bitmap is then compressed into the stream the resolver opens for that row, and the row is
 * deleted again when nothing was written.
 */
package com.lib.base_module.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * 保存图片到系统相册
 */
object ImageUtils {

    /**
     * Writes [bitmap] into the album's Pictures folder under [fileName] (JPEG when the name ends
     * in .jpg/.jpeg, else PNG). Throws IllegalArgumentException when the album cannot take it.
     */
    fun storeToAlbum(context: Context, bitmap: Bitmap, fileName: String) {
        // An empty name gets a time-based PNG name.
        val name = fileName.ifEmpty { "IMG_${System.currentTimeMillis()}.png" }
        val jpeg = name.endsWith(".jpg", true) || name.endsWith(".jpeg", true)
        val values = ContentValues().apply {
            // Any other extension is kept and .png is added, for example photo.gif is stored as
            // photo.gif.png in PNG.
            put(MediaStore.Images.Media.DISPLAY_NAME, if (jpeg || name.endsWith(".png", true)) name else "$name.png")
            put(MediaStore.Images.Media.MIME_TYPE, if (jpeg) "image/jpeg" else "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists from Android 10 (Q), so older versions do not set the
                // folder.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalArgumentException("album refused $name")
        val written = resolver.openOutputStream(uri)?.use {
            bitmap.compress(if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG, 100, it)
        } ?: false
        // A missing stream or a failed compress would leave an empty row, so it is removed before
        // the failure is thrown.
        if (!written) {
            resolver.delete(uri, null, null)
            throw IllegalArgumentException("cannot write $uri")
        }
    }
}
