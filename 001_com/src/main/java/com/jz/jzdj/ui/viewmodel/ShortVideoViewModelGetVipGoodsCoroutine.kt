package com.jz.jzdj.ui.viewmodel


class ShortVideoViewModelGetVipGoodsCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        // If await() throws, the assignment is skipped and the old value stays.
        val rst = VipRepository.fetchVipGoodsList().await()
        viewModel.vipGoodsLiveData.value = rst

    }
}
