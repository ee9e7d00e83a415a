package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Click report for customer service; the page value comes from the fragment's describe(), not
 * PageSource.
 */
internal class CustomerServiceReport(private val fragment: MeFragment) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putAny("action", "click")
        report.putAny("page", fragment.describe())
        report.putAny("element_type", "customer_service")
    }
}
