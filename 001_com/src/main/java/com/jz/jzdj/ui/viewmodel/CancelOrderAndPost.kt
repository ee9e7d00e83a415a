/*
 * Awaits the order cancellation and publishes its result through the view model's shareResultLive.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal suspend fun cancelOrderAndPost(
    viewModel: ShortVideoViewModel
) {
    viewModel.shareResultLive.value = VipRepository.cancelOrder().await()
}
