/*
 * Reports whether an order exists, with its payment details when present.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipOrderPayInfoBean(
    val hasOrder: Boolean?,
    val orderDetail : PayInfo?,
)
