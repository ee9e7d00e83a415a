package com.jz.jzdj.ui.viewmodel

import app.api.VipApi

internal class CancelOrderTask(private val model: MainViewModel) {

    suspend fun run() {
        // Publishes the awaited cancel result through the view model's cancel-order holder.
        model.cancelOrderLiveData().value = VipApi.cancelVipOrder().await()
    }
}
