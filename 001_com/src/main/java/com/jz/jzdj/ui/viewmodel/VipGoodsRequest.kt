/*
 * Acts as a request DSL block: invoke sets onRequest to load the theater's VIP goods list, seed
 * discount countdowns and publish it to vipGoods, plus loading settings.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.VipRepository
import com.lib.base_module.net.HttpRequestDsl

class VipGoodsRequest(
    private val theaterParentId: Int,
    private val isAchieveLockNum: Boolean,
    private val viewModel: ShortVideoViewModel
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.apply {
            onRequest = {
                val bean = VipRepository.fetchVipGoodsList(theaterParentId,isAchieveLockNum).await()
                val data = viewModel.vipGoods
                bean.items.forEach { goods ->
                    if (goods.originProduct != null && goods.timeoutSeconds > 0) {
                        // Only goods with an original product and a positive timeout get a
                        // countdown; others are untouched.
                        goods.discountGoodsCountdown = goods.timeoutSeconds
                    }
                }
                data.value = bean

            }
            loadingType = 0
            loadingMessage = "加载中....."
            requestCode = "v1/vip/goods/list"
        }
    }
}
