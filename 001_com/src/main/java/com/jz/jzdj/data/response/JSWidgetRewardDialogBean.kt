/*
 * Holds reward dialog content: a coin amount, button texts and an optional remark.
 */
package com.jz.jzdj.data.response

data class JSWidgetRewardDialogBean(
    val coin: Int,
    val title: String,
    val buttonTitle: String,
    val subButtonTitle: String,
    val remark: String?
)
