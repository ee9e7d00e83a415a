package com.jz.jzdj.ui.fragment

import app.log.PageSourceManager
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportSendDanmu(
    private val bean: RecommendVideoBean
) : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(params: ActionLogger.ActionParams) {
        reportSendDanmu(params)
    }


    /**
     * Only theater-level fields are sent. The bean contributes just parent_id, and the page comes
     * from PageSourceManager.
     */
    private fun reportSendDanmu(params: ActionLogger.ActionParams) {
        params.putAny("action", "click")
        params.putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        params.putAny("parent_element_type", "theater")
        params.putAny("parent_element_id", bean.parent_id)
        params.putAny("element_id", "send_danmu_button")
    }

}
