/*
 * Fills action-log parameters for a customer service click, taking the page from the held
 * fragment's describe() instead of PageSourceManager.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal class CustomerServiceReport(private val fragment: MeFragment) : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(report: ActionLogger.ActionParams) {
        report.putAny("action", "click")
        report.putAny("page", fragment.describe())
        report.putAny("element_type", "customer_service")
    }
}
