package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker

internal class SendDanmuClickAction(
    private val fragment: HotVideoListFragment,
    private val bean: RecommendVideoBean,
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(reportClick: EventTracker.ParamMap) {
        reportClick.run {
            putAny("action", "click")
            putAny("page", fragment.describe())
            putAny("parent_element_type", "theater")
            // The parent comes from the bean given at construction, not the fragment's current
            // item, which may differ.
            putAny("parent_element_id", bean.parent_id)
            putAny("element_id", "send_danmu_button")
        }
    }

}
