package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

class ReportSlideUp(
    private val fragment: VideoFragment,
) : (EventParams2.Builder2) -> Unit {
    override fun invoke(params: EventParams2.Builder2) {
        reportSlideUp(params)
    }

    private fun reportSlideUp(params: EventParams2.Builder2) {
        params.put("action", "slide_up")
        params.put("page", fragment.pageName())
        params.put("element_type", "theater")
        // With no current bean the id falls back to the string "0", not the number 0.
        params.put("element_id", fragment.currentBean()?.parent_id ?: "0")
    }

}
