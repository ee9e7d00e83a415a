/*
 * Refetches the welfare popup, stores User.get() as lastUser with hasLastUser true, and posts the
 * page state paired with false to pageState.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.User

private suspend fun TodayTaskViewModel.refreshTodayTask() {
    val bean = SignInWelfareRepository.fetchWelfarePop().await()
    lastUser = User.get()
    DeliveryUserPresent.source = bean.popLoginBackground
    hasLastUser = true
    pageState.value = Pair(false, buildPageState(bean))
}
