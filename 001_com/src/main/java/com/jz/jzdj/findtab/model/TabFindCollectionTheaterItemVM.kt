package com.jz.jzdj.findtab.model

import com.jz.jzdj.log.expose.ExposeEventHelper

import analytics.Analytics
import analytics.AnalyticsParams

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
     * The block position is the parent collection's index, and the element position is this
     * theater's index. Declared in the body, so a copy() builds a fresh helper.
     */
    val exposeHelper = ExposeEventHelper(
        onExposeAction = {
            Analytics.reportShow(
                "page_plaza-theater_collection-theater-show",
                AnalyticsParams.params()
            ) {
                put("action", "show")
                put("page", "page_plaza")
                put("block", "theater_collection")
                put("block_args-collection_id", collectionId)
                put("block_args-position", traceCollectionIndex)
                put("element_type", "theater")
                put("element_id", id)
                put("element_args-position", traceIndex)
            }
        }
    )
}
