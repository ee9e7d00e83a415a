/*
 * Fetches the VIP goods list, then stores it in the view model's vipGoods value once the await
 * completes.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository


class ShortVideoViewModelGetVipGoodsCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        val rst = VipRepository.fetchVipGoodsList().await()
        viewModel.vipGoods.value = rst

    }
}
