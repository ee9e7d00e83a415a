/*
 * Fetches the delivery-user dialog data and posts it to deliveryUserLive as a success Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.jz.jzdj.data.response.Resource
import kotlinx.coroutines.CoroutineScope

/** loadDeliveryUserDialog —— 请求结果以 Resource.success 写入 viewModel 的 LiveData */
internal suspend fun CoroutineScope.loadDeliveryUserDialog(viewModel: MainViewModel) {
    val data = viewModel.deliveryUserLive
    val result = SignInWelfareRepository.fetchDeliveryUserDialog().await()
    // Runs only once await has returned a result.
    data.value = Resource.success(result)
}
