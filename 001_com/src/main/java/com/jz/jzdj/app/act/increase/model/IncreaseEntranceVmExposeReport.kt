package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionLogger.ActionParams

/**
 * Adds the element_type entry to the show event logged by IncreaseEntranceVmExpose.
 */
internal object IncreaseEntranceVmExposeReport :
    (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.addParam("new_year_activity_pop", "element_type")
    }
}
