package com.jz.jzdj.theatertab.widget

import android.graphics.Bitmap
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import l5.UserStore

data class TabData(
    val id: Int,
    val label: String?,
    val imgSelected: String?,
    val imgUnselected: String?
) {
    // reports the show event of this top category once it is exposed
    val expose = ExposeEventHelper(true, {
        ActionLogger.reportAction(
            "page_theater_top_classification_show",
            UserStore.currentPage(),
            ActionType.EVENT_TYPE_SHOW
        ) {
            // A missing label is logged as an empty string, so both fields are always sent.
            putAny("top_classification_id", id)
            putAny("top_classification_name", label ?: "")
        }
    }, 3)

    /**
     * Declared outside the constructor, so these bitmaps take no part in equals, hashCode or copy.
     */
    var selectedBitmap: Bitmap? = null
    var unselectedBitmap: Bitmap? = null
}
