/*
 * Holds the optional Alipay description and market consult payloads, both defaulting to null.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AliPayConfig(
    val alipayDes: PayWayDesc? = null,
    val alipayMarketConsult: AlipayConsult? = null
)
