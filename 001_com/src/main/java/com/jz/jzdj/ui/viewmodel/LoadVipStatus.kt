/*
 * Fetches the current VIP status and publishes it to vipStatus.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository

suspend fun ShortVideoViewModel.loadVipStatus() {
    val data = vipStatus
    val status = VipRepository.fetchVipStatus().await()
    data.value = status
}
