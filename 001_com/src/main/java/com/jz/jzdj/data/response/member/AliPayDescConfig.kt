package com.jz.jzdj.data.response.member

import telmetec.GsonKeep

/**
 * 支付宝文案
 */
@GsonKeep
data class AliPayDescConfig(
    val operationTip: String? = null,

    /**
     * 说明
     */
    val operationDesc: String? = null,
)
