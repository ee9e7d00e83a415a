package com.jz.jzdj.data.response

import androidx.annotation.Keep

/**
 * Keep-annotated response carrying one required flag for whether content shows.
 */
@Keep
data class IncreaseContentData(
    val isShow: Boolean     // 是否显示 必填
)
