/*
 * Pairs a nullable interest list with an optional gender channel setting.
 */
package com.jz.jzdj.data.response

import telmetec.GsonKeep

@GsonKeep
data class InterestPopContainerBean (
    val list: List<InterestBean>? = null,
    val sexChannelSetting: InterestGenderSettingBean? = null
)
