/*
 * Awaits the delivery-user dialog data and posts it to deliveryUserLive as a success Resource; an
 * exception from await goes to the caller.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.Resource

internal suspend fun shouldShowDeliveryUserDialog(model: MainViewModel) {
    handleShouldShowDeliveryUserDialog(model)
}

private suspend fun handleShouldShowDeliveryUserDialog(model: MainViewModel) {
    val response = SignInWelfareRepository.fetchDeliveryUserDialog().await()
    model.deliveryUserLive.value = Resource.success(response)
}
