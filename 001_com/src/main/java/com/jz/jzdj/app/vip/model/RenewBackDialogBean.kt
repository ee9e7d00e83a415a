/*
 * Carries the nullable text strings for the cancel-retention dialog; RenewDetailResult holds one
 * as pop_content, and any field may be null.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RenewBackDialogBean(
    //取消挽留弹窗文案
    val blackTitle: String?,
    val couponDesc: String?,
    val couponDescTwo: String?,
    val couponOneTitle: String?,
    val couponTwoTitle: String?,
    val effective: String?,
    val redTitle: String?,
    val realPrice: String?,
    val title: String?
)
