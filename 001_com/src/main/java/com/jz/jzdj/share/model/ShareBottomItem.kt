/*
 * Describes one bottom share menu entry: title, optional drawable icon, action string.
 */
package com.jz.jzdj.share.model

import android.graphics.drawable.Drawable

data class ShareBottomItem(
    val title: String,
    val icon: Drawable?,
    val action: String,
) {
    companion object
}
