/*
 * Error callback for the new-user prize claim; it only triggers a task refresh and shows no
 * message.
 */
package com.jz.jzdj.ui.viewmodel

/**
 * 功能模块: 新手用户获取奖励发生了异常
 */
internal class CoinCollectionWithNewUserErrorHandler(
    private val viewModel: TodayTaskViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.refreshTodayTaskOf()
    }
}
