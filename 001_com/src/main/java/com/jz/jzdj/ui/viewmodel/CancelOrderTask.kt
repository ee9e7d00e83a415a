/*
 * Awaits the repository's order cancellation and stores the result in the view model's
 * cancel-order data holder.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

internal class CancelOrderTask(private val model: MainViewModel) {

    suspend fun run() {
        model.cancelOrderLiveData().value = VipRepository.cancelOrder().await()
    }
}
