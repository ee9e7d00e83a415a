/*
 * Reads a name and size for Android URIs and finds MediaStore entries. File-scheme URIs are
 * answered from the URI path itself. Other URIs go through the ContentResolver: a one-column
 * query, a read-only file descriptor, or a selection on relative path and display name.
 */
package app.net2

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException

const val _DISPLAY_NAME = "_display_name"

fun Uri.getFileName(c: Context): String? {
  return when (scheme) {
    // For other schemes, the name comes from the provider's display-name column.
    ContentResolver.SCHEME_FILE -> lastPathSegment

    else -> queryColumn(c.contentResolver, _DISPLAY_NAME)
  }
}

fun Uri.queryColumn(contentResolver: ContentResolver, column: String): String? {
  val projection = arrayOf(column)

  // Only the first column of the first row is read; use closes the cursor even on the early
  // return.
  contentResolver.query(this, projection, null, null, null)?.use { cursor ->
    return if (cursor.moveToFirst()) cursor.getString(0) else null
  }

  // Reached when the provider returns a null cursor.
  return null
}

/**
 * Returns -1 for an unknown size: a null URI, a null descriptor, or a FileNotFoundException from
 * the resolver.
 */
fun Uri?.getFileSize(res: ContentResolver): Long {
  var size: Long

  if (this == null) {
    size = -1

  } else if (scheme == ContentResolver.SCHEME_FILE) {
    val f = File(path)

    size = f.length()

  } else try {
    val fd: ParcelFileDescriptor? = res.openFileDescriptor(this, "r")

    if (fd != null) {
      size = fd.use { it.statSize }

    } else {
      size = -1
    }

  } catch (e: FileNotFoundException) {
    size = -1
  }

  return size
}

fun Uri.query(
  c: Context,
  name: String?,
  path: String?,
): Uri? {
  // Each element of the relative path is normalized. For example, "/Download" becomes "Download/",
  // and that form is compared against RELATIVE_PATH.
  if (name.isNullOrEmpty() || path.isNullOrEmpty()) return null

  var path: String = path

  if (path.startsWith("/")) {
    path = path.substring(1)
  }

  if (!path.endsWith("/")) {
    path = path + "/"
  }

  val projection = arrayOf(MediaStore.MediaColumns._ID)

  val selection = "${MediaStore.MediaColumns.RELATIVE_PATH}=? AND ${MediaStore.MediaColumns.DISPLAY_NAME}=?"

  c.contentResolver.query(this, projection, selection, arrayOf(path, name), null)?.use { cursor ->
    return if (cursor.moveToFirst()) {
      val id = cursor.getLong(0)

      // The matched row id is appended to this collection URI to address the single item.
      ContentUris.withAppendedId(this, id)
    } else null
  }

  return null
}
