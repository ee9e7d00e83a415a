/*
 * Fills action-log parameters with fixed click and element-type strings plus the page string given
 * at construction.
 */
package com.jz.jzdj.app.vip

import com.jz.jzdj.log.ActionLogger

/**
 * Implements the function type so an instance can be passed wherever a parameter-filling lambda is
 * expected.
 */
class VipGiftsTipClickReport(private val page: String) : (ActionLogger.ActionParams) -> Unit {
    override fun invoke(params: ActionLogger.ActionParams) {
        params.apply {
            putParam("click", "action")
            putParam(page, "page")
            putParam("pop_give_vip_get_vip", "element_type")
        }
    }
}
