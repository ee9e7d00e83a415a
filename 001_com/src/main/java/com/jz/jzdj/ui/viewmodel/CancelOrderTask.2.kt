package com.jz.jzdj.ui.viewmodel

import app.api.VipApi

class CancelOrderTask(
    private val model: ShortVideoViewModel
) {
    suspend fun run() {
        // Suspends until the cancel call completes, then stores its result.
        model.orderLiveData().value = VipApi.cancelVipOrder().await()
    }
}
