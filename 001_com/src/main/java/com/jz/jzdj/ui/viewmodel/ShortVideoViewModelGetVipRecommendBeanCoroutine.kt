/*
 * Fetches the recommended VIP data and assigns the awaited result to the view model's vipRecommend
 * value.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository


class ShortVideoViewModelGetVipRecommendBeanCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        viewModel.vipRecommend.value = VipRepository.fetchRecommendVip().await()
    }
}
