/*
 * Wraps a single reward dialog payload in a required data field.
 */
package com.jz.jzdj.data.response

data class JSWidgetRewardBean(
    val data: JSWidgetRewardDialogBean
)
