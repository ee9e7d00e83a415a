/*
 * Fills the click event for the send-danmu button, using the host's page description and the
 * bean's parent id as the parent element.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class SendDanmuReport(
    private val host: HotVideoListFragment,
    private val bean: com.jz.jzdj.data.response.RecommendVideoBean,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportClick: ActionLogger.ActionParams) {
        reportClick.putAny("action", "click")
        reportClick.putAny("page", host.describe())
        reportClick.putAny("parent_element_type", "theater")
        reportClick.putAny("parent_element_id", bean.parent_id)
        reportClick.putAny("element_id", "send_danmu_button")
    }
}
