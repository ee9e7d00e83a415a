/*
 * Fills action-log parameters for a click, with the element type go_wearfare_banner sent exactly
 * as written.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
internal object GoWelfareBannerReport : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(report: ActionLogger.ActionParams) {
        report.putAny("action", "click")
        report.putAny("element_type", "go_wearfare_banner")
    }
}
