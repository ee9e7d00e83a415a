/*
 * Carries the Alipay pre-consult id and payment operation info, each defaulting to empty.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AlipayConsult(
    val preConsultId: String? = "",
    val payOperationInfo: String? = ""
)
