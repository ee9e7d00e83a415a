/*
 * Pairs an integer type with its JSCoinDialogContentBean payload.
 */
package com.jz.jzdj.data.response

data class JSCoinDialogConfigBean(
    val type: Int,
    val data: JSCoinDialogContentBean
)
