/*
 * Reports the device UUID with the current user's link and user IDs via UserRepository.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.UserRepository
import com.lib.base_module.User
import com.lib.common.util.DeviceUuid
import kotlinx.coroutines.CoroutineScope

/** 上报设备 ID、link_id 与 user_id（未登录时 user_id 为 "0"） */
internal suspend fun CoroutineScope.reportGameAddictionInfo() {
    val deviceId = DeviceUuid.getUuid()
    val linkId = User.get()?.link_id
    // With no user, linkId stays null while userId falls back to "0".
    val userId = User.get()?.user_id ?: "0"
    UserRepository.reportGameAddiction(deviceId, linkId, userId).await()
}
