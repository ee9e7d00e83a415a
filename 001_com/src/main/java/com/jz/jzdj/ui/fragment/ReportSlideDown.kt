package com.jz.jzdj.ui.fragment

import app.analytics.EventParams2

class ReportSlideDown(
    private val fragment: VideoFragment
) : (EventParams2.Builder2) -> Unit {
    override fun invoke(params: EventParams2.Builder2) {
        reportSlideDown(params)
    }

    private fun reportSlideDown(params: EventParams2.Builder2) {
        params.put("action", "slide_down")
        params.put("page", fragment.pageName())
        params.put("element_type", "theater")
        // Same fallback as slide up: the string "0" when no bean is current.
        params.put("element_id", fragment.currentBean()?.parent_id ?: "0")
    }

}
