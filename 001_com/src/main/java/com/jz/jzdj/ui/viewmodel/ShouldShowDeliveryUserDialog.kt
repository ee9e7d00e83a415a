package com.jz.jzdj.ui.viewmodel

import app.api.SignTaskApi
import com.jz.jzdj.data.response.Resource

internal suspend fun shouldShowDeliveryUserDialog(model: MainViewModel) {
    handleShouldShowDeliveryUserDialog(model)
}

private suspend fun handleShouldShowDeliveryUserDialog(model: MainViewModel) {
    // A failure here throws before the live data is set, so no success is posted.
    val response = SignTaskApi.fetchNewUserLoginPop().await()
    model.deliveryUserLiveData.value = Resource.success(response)
}
