package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

/**
 * 连续包月订阅详情，pop_content 为取消挽留弹窗
 */
@AutoJsonAdapter
data class RenewDetailResult(
    val renewStatus: Int?,
    val name: String?,
    val status: String?,
    val date: String?,
    val amount: String?,
    val payType: String?,
    val productId: String?,
    var cancelPopStatus: Boolean,
    val pop_content: RenewBackDialogBean?,
)
