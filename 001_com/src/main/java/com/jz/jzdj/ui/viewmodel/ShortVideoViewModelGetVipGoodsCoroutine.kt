package com.jz.jzdj.ui.viewmodel

import app.security.VipSecurityUtils

class ShortVideoViewModelGetVipGoodsCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        // If await() throws, the assignment is skipped and the old value stays.
        val rst = VipSecurityUtils.requestGoodsList().await()
        viewModel.vipGoodsLiveData.value = rst

    }
}
