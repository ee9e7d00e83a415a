/*
 * Holds upload credentials and the parts from which the image's storage key and final URL are
 * built.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import telmetec.GsonKeep

@GsonKeep
@RuntimeTypeMarker
data class AvatarUploadInfo(
    val token: String?,
    val fileName: String?,
    val uri: String?,
    val host: String?
) {
    /**
     * Both methods use the same uri/fileName.jpg path, and a null part is written as the text
     * null.
     */
    fun generateFileKey(): String {
        return "$uri/$fileName.jpg"
    }

    fun finalImgUrl(): String {
        return "https://$host/$uri/$fileName.jpg"
    }
}
