/*
 * One theater in a collection, ready for display; its exposure helper logs a show event with the
 * collection id and position and the theater id and position.
 */
package com.jz.jzdj.findtab.model

import com.jz.jzdj.log.expose.ExposeEventHelper

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

data class TabFindCollectionTheaterItemVM(
    val traceCollectionIndex: Int,
    val collectionId: Int,
    val traceIndex: Int,
    val id: Int,
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val tagUrl: String?,
) {
    /**
     * Declared in the body, so it is not part of equals, hashCode or the copy arguments; each new
     * instance, including copy() results, gets its own helper.
     */
    val exposeHelper = ExposeEventHelper(
        onExposeAction = {
            ActionLogger.reportShow(
                "page_plaza-theater_collection-theater-show",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "show")
                putAny("page", "page_plaza")
                putAny("block", "theater_collection")
                putAny("block_args-collection_id", collectionId)
                putAny("block_args-position", traceCollectionIndex)
                putAny("element_type", "theater")
                putAny("element_id", id)
                putAny("element_args-position", traceIndex)
            }
        }
    )
}
