package com.jz.jzdj.theatertab.model

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import app.log.PageSourceManager

data class TheaterBannerItemVM(val id: Int, val imgUrl: String?, val scheme: String?, val title: String?) {

    val exposeHelper = ExposeEventHelper(
        needRecord = true,
        reportAction = {
            ActionLogger.reportAction(
                "page_theater_banner_show",
                PageSourceManager.getPageSourceOrDefault(""),
                ActionType.EVENT_TYPE_SHOW
            ) {
                // report entries are written as this[value] = key
                this["show"] = "action"
                // The page name is both the event's page argument and the value stored under
                // "page".
                this[PageSourceManager.getPageSourceOrDefault("")] = "page"
                this["banner"] = "element_type"
                // The same id is reported under both element_id and banner_id.
                this[id] = "element_id"
                this[id] = "banner_id"
            }
        }
    )

}
