/*
 * Fetches the VIP status once and writes the awaited result into the view model's vipStatus value.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository


class ShortVideoViewModelGetVipStatusCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        //获取vip信息
        viewModel.vipStatus.value = VipRepository.fetchVipStatus().await()

    }
}
