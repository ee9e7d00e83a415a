/*
 * Fills the params for the entrance show event, setting only element_type to
 * new_year_activity_pop.
 */
package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionLogger

internal object IncreaseEntranceVmExposeReport :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(builder: ActionLogger.ActionParams) {
        builder.putAny("element_type", "new_year_activity_pop")
    }
}
