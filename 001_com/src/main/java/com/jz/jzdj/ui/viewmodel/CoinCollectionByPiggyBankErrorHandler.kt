/*
 * Error callback for the piggy-bank coin claim: asks the view model to refresh today's tasks, then
 * passes errorMessage of the throwable to showToast.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.errorMessage
import com.lib.common.ext.showToast

/**
 * 功能模块: 领取小猪存钱罐金币发生异常
 */
internal class CoinCollectionByPiggyBankErrorHandler(
    private val viewModel: TodayTaskViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.refreshTodayTaskOf()
        showToast(errorMessage(it))
    }
}
