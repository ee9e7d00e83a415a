package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.PageSource

/**
 * Click report for the VIP banner, with the page read at report time.
 */
internal object VipBannerReport : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putAny("action", "click")
        report.putAny("page", PageSource.currentPage())
        report.putAny("element_type", "vip_banner")
    }
}
