/*
 * Suspends the calling coroutine, and every retry queries the same prepayOrderId.
 */
package com.jz.jzdj.ui.activity

import app.util.AppUtils

/**
 * 延迟一秒后减少重试计数并重新查询
 */
suspend fun NewVipRechargeActivity.retryReload(){
    AppUtils.delay(1000)
    retryCountdownSeconds--
    viewModel.queryOrder(prepayOrderId)
}
