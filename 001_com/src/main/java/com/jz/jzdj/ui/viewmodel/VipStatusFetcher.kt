/*
 * Awaits the VIP status request and writes the result into the model's VIP status.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal class VipStatusFetcher(
    private val model: MainViewModel,
) {
    suspend fun fetch() {
        val statusCall = VipRepository.fetchVipStatus()
        model.vipStatus.value = statusCall.await()
    }
}
