/*
 * Carries a coin value, a pop flag and three nullable texts for one dialog.
 */
package com.jz.jzdj.data.response

import app.common.RuntimeTypeMarker
import app.telmetec.GsonEntity

@GsonEntity
@RuntimeTypeMarker
data class DailyTaskGoldTipDialogInfoBean(
    val coinVal: Int,
    val isPop: Boolean,
    val title: String?,
    val subTitle: String?,
    val prizeTextPrefix: String?,
)
