/*
 * Holds one top theater category tab with its label and its selected and unselected image
 * addresses. Its exposure helper reports a show event with the tab's id and label, and a null
 * label is sent as an empty string.
 */
package com.jz.jzdj.theatertab.widget

import android.graphics.Bitmap
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceManager

data class TabData(
    val id: Int,
    val label: String?,
    val imgSelected: String?,
    val imgUnselected: String?
) {
    // reports the show event of this top category once it is exposed
    val expose = ExposeEventHelper(onlyOnce = true, onExposeAction = {
        ActionLogger.reportAction(
            "page_theater_top_classification_show",
            PageSourceManager.getPageSourceOrDefault(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putAny("top_classification_id", id)
            putAny("top_classification_name", label ?: "")
        }
    })

    /**
     * Declared in the class body, so these bitmaps are left out of the data class equals, hashCode
     * and copy; they start null until assigned.
     */
    var selectedBitmap: Bitmap? = null
    var unselectedBitmap: Bitmap? = null
}
