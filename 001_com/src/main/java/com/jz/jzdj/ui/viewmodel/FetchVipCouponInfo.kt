/*
 * Loads member activities, requested with argument 0, into memberActivities. Failures from await
 * reach the caller.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal suspend fun fetchVipCouponInfo(
    viewModel: ShortVideoViewModel
) {
    viewModel.memberActivities.value =
        VipRepository.fetchMemberActivities(0).await()
}
