/*
 * On any failure, refreshes the view model's task page anyway.
 */
package com.jz.jzdj.ui.viewmodel

internal class WatchAdErrorHandler(
    private val viewModel: TodayTaskViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.refreshTodayTask()
    }
}
