/*
 * Awaits the cancel-order request and publishes its result on dataLive.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal suspend fun MainViewModel.cancelOrderRequest() {
    dataLive.value = VipRepository.cancelOrder().await()
}
