/*
 * Loads a popup config and publishes its fields through vipUnlockWithLaunch.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM

suspend fun ShortVideoViewModel.fetchVipUnlockWithLaunch() {
    val bean = TheaterRepository.getPopWindowConfig(8).await()
    val data = vipUnlockWithLaunch
    // A null config still publishes a value: the group falls back to "M", the user group to 0, and
    // the rest stay null.
    data.value = VipUnlockWithLaunchVipVM(
        bean?.expr_group ?: "M",
        bean?.picture,
        bean?.title,
        bean?.desc,
        bean?.button_picture,
        bean?.user_group ?: 0
    )
}
