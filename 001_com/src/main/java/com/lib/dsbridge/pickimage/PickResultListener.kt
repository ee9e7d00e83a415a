/*
 * Single-method callback whose onImagePicked receives the picked image as a Uri.
 */
package com.lib.dsbridge.pickimage

import android.net.Uri

interface PickResultListener {
    fun onImagePicked(uri: Uri)
}
