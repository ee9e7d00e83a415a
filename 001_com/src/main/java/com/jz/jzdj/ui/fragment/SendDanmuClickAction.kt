/*
 * Fills action-log parameters for a click on the send-danmu button, using the given bean's parent
 * id as the enclosing theater element.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
internal class SendDanmuClickAction(
    private val fragment: HotVideoListFragment,
    private val bean: RecommendVideoBean,
) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.run {
            reportClick.putAny("action", "click")
            reportClick.putAny("page", fragment.describe())
            reportClick.putAny("parent_element_type", "theater")
            reportClick.putAny("parent_element_id", bean.parent_id)
            // No element_type key is set here, unlike the toggle action, so the button is
            // identified by element_id alone.
            reportClick.putAny("element_id", "send_danmu_button")
        }
    }

}
