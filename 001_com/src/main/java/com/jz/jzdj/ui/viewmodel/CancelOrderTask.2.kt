/*
 * Cancels the order through the repository and publishes the awaited result to the order LiveData.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

class CancelOrderTask(
    private val model: ShortVideoViewModel
) {
    suspend fun run() {
        model.orderLiveData().value = VipRepository.cancelOrder().await()
    }
}
