/*
 * Adds entrance set to 2 to the action log parameters it is given.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.ActionLogger
internal object NewVipRechargeActivityReport : (ActionLogger.ActionParams) -> Unit {

    override fun invoke(builder: ActionLogger.ActionParams) {
        builder.putAny("entrance", 2)
    }
}
