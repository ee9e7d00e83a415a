/*
 * Fills the params for the bind-success show event, setting only element_type to bind_success_pop.
 */
package com.jz.jzdj.app.act.increase.model

import com.jz.jzdj.log.ActionLogger

internal object InviteeBindVmExposeReport :
    (ActionLogger.ActionParams) -> Unit {
    override fun invoke(builder: ActionLogger.ActionParams) {
        builder.putAny("element_type", "bind_success_pop")
    }
}
