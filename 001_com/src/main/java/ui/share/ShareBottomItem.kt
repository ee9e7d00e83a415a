/*
 * Title, optional icon and action string for one bottom share-menu button.
 */
package ui.share

import android.graphics.drawable.Drawable

data class ShareBottomItem(
    val title: String, val icon: Drawable?, val action: String
) {
    companion object {
    }
}
