/*
 * Holds app settings with a default for every field, and can be passed between Android components
 * as a Parcelable.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfigBean(
    val ad_style: Int = 0,
    val unlogin_daily_show_text:String = "看剧任务完成，待领取18.8金币",
    val mark_config: MarkConfig = MarkConfig(1, 20),
    val ad_config: AdTimeConfig = AdTimeConfig(),
) : Parcelable
