package com.jz.jzdj.data.response.member

import com.google.gson.annotations.SerializedName

/** VIP state (v1/vip/info): status 1 never VIP, 2 VIP, 3 expired; times in seconds. */
data class VipStatusBean(
    val status: Int = 1,
    @SerializedName("current_timestamp") val currentTimestamp: Long = 0,
    @SerializedName("expired_timestamp") val expiredTimestamp: Long = 0,
    @SerializedName("is_show_renew") val isShowRenew: Boolean = false,
)
