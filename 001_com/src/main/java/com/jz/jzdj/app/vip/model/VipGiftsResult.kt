/*
 * Pairs the gift claim status with an integer expiry value.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGiftsResult(
    val receivable: VipGiftsStatus,
    val expiry: Int,
)
