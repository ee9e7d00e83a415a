package com.jz.jzdj.ui.activity

import app.analytics.EventParams2

private object ReportEntranceClick : Function1<EventParams2.Builder2, Unit> {
    override fun invoke(reportClick: EventParams2.Builder2) {
        // Marks the reported click event with entrance set to 1.
        reportClick.put("entrance", 1)
    }
}
