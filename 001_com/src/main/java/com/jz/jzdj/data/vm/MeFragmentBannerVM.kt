/*
 * Holds one welfare banner on the me page. Its exposure helper reports a show event that uses the
 * banner id as both element_id and banner_id.
 */
package com.jz.jzdj.data.vm

import app.log.PageSourceManager
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.ActionLogger
data class MeFragmentBannerVM(
    val id: Int,
    val imgUrl: String,
    val scheme: String?,
    val title: String?,
) {
    val exposeHelper = ExposeEventHelper {
        ActionLogger.reportShow("page_me_welfare_banner_show", PageSourceManager.getPageSourceOrDefault("")) {
            set("action", "show")
            set("page", PageSourceManager.getPageSourceOrDefault(""))
            set("element_type", "banner")
            set("element_id", id)
            set("banner_id", id)
        }
    }
}
