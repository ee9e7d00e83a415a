package com.jz.jzdj.data.response

/**
 * Only remark and url are nullable; the other fields must be supplied.
 */
data class JSCoinDialogContentBean(
    val coin: Int, // 任务领取的可币
    val title: String, // 主标题
    val buttonTitle: String, // 主按钮文案,
    val subButtonTitle: String, // 副按钮文案
    val remark: String?, // 底部文案
    val url: String?,  // 链接
)
