/*
 * Holds two nullable auto-renew display flags, defaulting to 0 and 2.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class PayConfig(
    val showAutoRenew: Int? = 0,   //是否显示自动续费
    val vipPageShowAutoRenew: Int? = 2,   //会员页是否显示自动续费
)
