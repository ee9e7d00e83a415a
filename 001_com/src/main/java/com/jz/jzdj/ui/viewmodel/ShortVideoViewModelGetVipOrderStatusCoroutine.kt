package com.jz.jzdj.ui.viewmodel


class ShortVideoViewModelGetVipOrderStatusCoroutine(
    private val viewModel: ShortVideoViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        // The purchase status for orderId is published as returned, without checks.
        viewModel.vipOrderStatusLiveData.value =
            VipRepository.fetchBuyStatus(orderId).await()
    }

}
