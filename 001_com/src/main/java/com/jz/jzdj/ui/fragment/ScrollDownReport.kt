/*
 * Fills a slide_down action event for the theater the host is currently showing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class ScrollDownReport(
    private val host: HotVideoListFragment,
) : ((ActionLogger.ActionParams) -> Unit) {
    override fun invoke(reportAction: ActionLogger.ActionParams) {
        reportAction.putAny("action", "slide_down")
        reportAction.putAny("page", host.describe())
        reportAction.putAny("element_type", "theater")
        val bean = host.currentBean
        // Sends "0" as element_id when the host has no current bean.
        reportAction.putAny("element_id", bean?.parent_id ?: "0")
    }
}
