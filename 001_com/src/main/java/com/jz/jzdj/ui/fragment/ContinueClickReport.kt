package com.jz.jzdj.ui.fragment

import app.analytics.EventFactory
import app.analytics.EventParams

/**
 * Reports the continue-play element as shown, using the bean current at invoke time.
 */
private class ContinueClickReport(
    private val fragment: VideoFragment
) : Function1<EventParams.Builder, Unit> {

    override fun invoke(params: EventParams.Builder) {
        // No current bean means no params are added.
        val bean = fragment.currentBean ?: return
        params.apply {
            put("theater_id", bean.parent_id)
            put("theater_number", bean.num)
            put("action", "show")
            put("page", EventFactory.pageName())
            put("parent_element_type", "theater")
            put("parent_element_id", bean.parent_id)
            put("element_id", "theater_end_continute_play")
            put("parent_theater_number", bean.num)
        }
    }
}
