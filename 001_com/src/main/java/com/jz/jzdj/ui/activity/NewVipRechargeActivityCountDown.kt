/*
 * The delay suspends rather than blocks, and this function never checks whether the counter has
 * reached zero.
 */
package com.jz.jzdj.ui.activity

import kotlinx.coroutines.delay

/**
 * 延时一秒后倒计时减一，并重新查询订单状态
 */
internal suspend fun NewVipRechargeActivity.countDownThenRefresh() {
    delay(1000)
    countDownSecondsFromCallback -= 1
    viewModel.requestVipOrderStatus(
        orderIdFromCallback
    )
}
