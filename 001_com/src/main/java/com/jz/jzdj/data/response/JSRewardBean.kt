/*
 * Wraps a single JSRewardDialogBean under the data field.
 */
package com.jz.jzdj.data.response

data class JSRewardBean(
    val data: JSRewardDialogBean,
)
