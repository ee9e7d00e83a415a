package app.tab

import android.graphics.Bitmap

/**
 * The bitmaps sit outside the constructor, so equals, hashCode and copy ignore them.
 */
data class TabData(
    val id: Int,
    val label: String?,
    val imgSelected: String?,
    val imgUnselected: String?,
) {
    /** Bitmap for the selected state */
    var selectedBitmap: Bitmap? = null

    /** Bitmap for the unselected state */
    var unselectedBitmap: Bitmap? = null
}
