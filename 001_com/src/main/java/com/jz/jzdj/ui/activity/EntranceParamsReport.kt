/*
 * Action-log parameter filler that puts an "entrance" value of 1 into every params object it
 * receives.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
internal object EntranceParamsReport : Function1<ActionLogger.ActionParams, Unit> {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.putAny("entrance", 1)
    }
}
