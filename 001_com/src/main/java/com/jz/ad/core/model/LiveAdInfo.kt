/*
 * Holds live-stream ad figures, all integers defaulting to zero.
 */
package com.jz.ad.core.model

data class LiveAdInfo(
    /** 直播作者粉丝数 */
    var liveAuthorFollowerCount: Int = 0,
    /** 带货类型 */
    var proType: Int = 0,
    /** 观看人次 */
    var liveWatchCount: Int = 0
)
