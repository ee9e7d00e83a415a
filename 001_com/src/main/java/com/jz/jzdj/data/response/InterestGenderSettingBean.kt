/*
 * Holds a nullable channel title and a nullable list of gender channel entries.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep

@GsonKeep
data class InterestGenderSettingBean (
    val channelTitle: String? = null, //频道标题：您的观影偏好channel
    val sexChannelList: List<InterestGenderBean>? = null
)
