/*
 * Display state for one collection, holding its theater items, a settable BindingAdapter and an
 * exposure helper that logs the collection's id and position.
 */
package com.jz.jzdj.findtab.model

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

data class TabFindCollectionVM(
    val traceIndex: Int,
    val id: Int,
    val title: String,
    val bgColor: String,
    val theaters: List<TabFindCollectionTheaterItemVM>,
) {
    /**
     * This is not a constructor property, so equals and hashCode ignore it and copy() resets it to
     * null.
     */
    var adapter: BindingAdapter? = null

    val exposeHelper = ExposeEventHelper(
        onExposeAction = {
            ActionLogger.reportShow(
                "page_plaza-theater_collection-show",
                PageSourceManager.getPageSourceOrDefault("")
            ) {
                putAny("action", "show")
                putAny("element_type", "theater_collection")
                putAny("element_id", id)
                putAny("element_args-position", traceIndex)
            }
        }
    )
}
