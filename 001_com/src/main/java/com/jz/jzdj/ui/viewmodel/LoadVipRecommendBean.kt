/*
 * Fetches the recommended VIP offer, passing isAchieveLockNum through, and publishes it to
 * vipRecommend.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

suspend fun ShortVideoViewModel.fetchVipRecommendBean(isAchieveLockNum: Boolean) {
    val data = vipRecommend
    val bean = VipRepository.fetchRecommendVip(isAchieveLockNum).await()
    data.value = bean
}
