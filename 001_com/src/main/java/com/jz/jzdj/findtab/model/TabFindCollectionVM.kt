package com.jz.jzdj.findtab.model

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

import analytics.Analytics
import analytics.AnalyticsParams

data class TabFindCollectionVM(
    val traceIndex: Int,
    val id: Int,
    val title: String,
    val bgColor: String,
    val theaters: List<TabFindCollectionTheaterItemVM>,
) {
    /**
     * Declared outside the constructor, so it is excluded from equals, hashCode and copy.
     */
    var adapter: BindingAdapter? = null

    /**
     * Unlike the theater event, this omits the page and block keys.
     */
    val exposeHelper = ExposeEventHelper(
        onExposeAction = {
            Analytics.reportShow(
                "page_plaza-theater_collection-show",
                AnalyticsParams.params()
            ) {
                put("action", "show")
                put("element_type", "theater_collection")
                put("element_id", id)
                put("element_args-position", traceIndex)
            }
        }
    )
}
