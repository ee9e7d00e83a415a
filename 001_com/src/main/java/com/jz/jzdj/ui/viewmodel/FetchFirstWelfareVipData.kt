/*
 * Loads first-welfare goods for the activity VIP dialog into firstWelfareGoods, passing the stored
 * cold_start_count with 1 as the fallback. Errors from await propagate to the caller.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.VipRequestType
import com.lib.common.util.SPUtils

internal suspend fun fetchFirstWelfareVipData(viewModel: ShortVideoViewModel) {
    viewModel.firstWelfareGoods.value = VipRepository.fetchFirstWelfareGoods(
        VipRequestType.ACTIVITY_VIP_DIALOG.value,
        SPUtils.getUserValue("cold_start_count", 1)
    ).await()
}
