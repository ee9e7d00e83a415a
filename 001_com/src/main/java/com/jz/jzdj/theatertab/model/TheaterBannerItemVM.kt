/*
 * Holds one banner's display fields plus an exposure helper whose report callback logs
 * page_theater_banner_show with the current page source or its given default.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceManager

data class TheaterBannerItemVM(val id: Int, val imgUrl: String?, val scheme: String?, val title: String?) {

    /**
     * Declared in the class body, so equals, hashCode and copy ignore it, and each instance,
     * including copies, builds its own helper.
     */
    val exposeHelper = ExposeEventHelper(
        needRecord = true,
        reportAction = {
            ActionLogger.reportAction(
                "page_theater_banner_show",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                this["action"] = "show"
                this["page"] = PageSourceManager.getPageSourceOrDefault("")
                this["element_type"] = "banner"
                this["element_id"] = id
                this["banner_id"] = id
            }
        }
    )

}
