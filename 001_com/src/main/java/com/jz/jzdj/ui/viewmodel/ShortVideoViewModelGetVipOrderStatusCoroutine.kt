/*
 * Looks up the purchase status of one order by its id and stores the awaited result in the view
 * model's vipOrderStatus value.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository


class ShortVideoViewModelGetVipOrderStatusCoroutine(
    private val viewModel: ShortVideoViewModel,
    private val orderId: String
) {
    suspend operator fun invoke() {
        viewModel.vipOrderStatus.value =
            VipRepository.fetchBuyStatus(orderId).await()
    }

}
