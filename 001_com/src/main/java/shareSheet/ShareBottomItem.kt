/*
 * One bottom menu entry of the share sheet: a title, an optional icon and an action string.
 */
package shareSheet

import android.graphics.drawable.Drawable

data class ShareBottomItem(
    val title: String,
    val icon: Drawable?,
    val action: String,
) {
    companion object
}
