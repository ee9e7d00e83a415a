package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

/**
 * Click report for the coin balance; unlike the button reports, it has no page key.
 */
internal object CoinBalanceReport : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(report: EventTracker.ParamMap) {
        report.putAny("action", "click")
        report.putAny("element_type", "coin_balance")
    }
}
