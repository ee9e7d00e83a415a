package com.jz.jzdj.ui.viewmodel


class ShortVideoViewModelGetVipRecommendBeanCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        // A thrown await() leaves recommendVipLiveData holding its previous value.
        viewModel.recommendVipLiveData.value = VipRepository.fetchRecommendVip().await()
    }
}
