package com.jz.jzdj.ui.activity.collection

import android.support.v4.media.d_2
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

class OnTheaterLikeReportAction(private val bean: RecommendVideoBean) : (ActionParams) -> Unit {
    /**
     * Like click report. It uses the same keys as the follow report, except element_id "like", and
     * its ids are put as numbers, not strings.
     */
    override fun invoke(params: ActionParams) {
        params.put(bean.parent_id, "theater_id")
        params.put(bean.num, "theater_number")
        params.put("click", "action")
        d_2.t("", params, "page", "theater", "parent_element_type")
        params.put(bean.parent_id, "parent_element_id")
        params.put("like", "element_id")
        params.put(bean.num, "element_args-theater_number")
    }
}
