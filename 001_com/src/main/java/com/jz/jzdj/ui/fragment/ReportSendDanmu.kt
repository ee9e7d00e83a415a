package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams2
import com.jz.jzdj.data.response.RecommendVideoBean

class ReportSendDanmu(
    private val bean: RecommendVideoBean
) : (EventParams2.Builder2) -> Unit {

    override fun invoke(params: EventParams2.Builder2) {
        reportSendDanmu(params)
    }


    /**
     * Only theater-level fields are sent. The bean contributes just parent_id, and the page comes
     * from EventFactory.
     */
    private fun reportSendDanmu(params: EventParams2.Builder2) {
        params.put("action", "click")
        params.put("page", EventFactory.currentPage())
        params.put("parent_element_type", "theater")
        params.put("parent_element_id", bean.parent_id)
        params.put("element_id", "send_danmu_button")
    }

}
