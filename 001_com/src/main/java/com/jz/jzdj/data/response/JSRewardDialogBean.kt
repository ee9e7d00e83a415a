/*
 * Holds the reward dialog fields; closeTilte is declared in the body, so the generated equals and
 * copy ignore it.
 */
package com.jz.jzdj.data.response

data class JSRewardDialogBean(
    val coin: Int, // 任务领取的可币
    val title: String, // 主标题
    val buttonTitle: String, // 主按钮文案,
    val subButtonTitle: String, // 副按钮文案
    val remark: String?,
) {
    var closeTilte: String? = null
}
