package com.jz.jzdj.ui.activity.collection

import android.support.v4.media.d_2
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger.ActionParams

/**
 * Fills the report for a follow click on the current theater. Each put takes the value first and
 * then the key.
 */
class OnFollowClickAction(private val bean: RecommendVideoBean) : (ActionParams) -> Unit {
    override fun invoke(params: ActionParams) {
        params.put(bean.parent_id, "theater_id")
        params.put(bean.num, "theater_number")
        params.put("click", "action")
        d_2.t("", params, "page", "theater", "parent_element_type")
        params.put(bean.parent_id.toString(), "parent_element_id")
        params.put("collect", "element_id")
        params.put(bean.num.toString(), "element_args-theater_number")
    }
}
