package com.jz.jzdj.ui.viewmodel

import app.security.VipSecurityUtils

class ShortVideoViewModelGetVipRecommendBeanCoroutine(private val viewModel: ShortVideoViewModel) {

    suspend operator fun invoke() {
        // A thrown await() leaves recommendVipLiveData holding its previous value.
        viewModel.recommendVipLiveData.value = VipSecurityUtils.requestRecommendVip().await()
    }
}
