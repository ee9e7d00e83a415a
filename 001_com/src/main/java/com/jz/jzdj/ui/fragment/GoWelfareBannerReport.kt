package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Click report for the welfare banner; it carries no page key.
 */
internal object GoWelfareBannerReport : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putAny("action", "click")
        report.putAny("element_type", "go_wearfare_banner")
    }
}
