package com.jz.jzdj.data.response

import telmetec.GsonModel

/**
 * isShowAd has no default, so every construction must supply it.
 */
@GsonModel
data class AdInfo(
    val type: Int = 0, //取值类型
    val fixVal: Int = 0, //固定值
    val min: Int = 0, //随机值区间
    val max: Int = 0, //随机值区间
    val multiVal: Int = 0, //倍增
    val isShowAd: Boolean,
)
