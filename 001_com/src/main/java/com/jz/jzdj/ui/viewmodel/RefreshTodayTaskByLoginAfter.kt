/*
 * Same as refreshTodayTask except that the page state posted to pageState is paired with true
 * rather than false; lastUser and hasLastUser are set identically.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.User

private suspend fun TodayTaskViewModel.refreshTodayTaskByLoginAfter() {
    val bean = SignInWelfareRepository.fetchWelfarePop().await()
    lastUser = User.get()
    DeliveryUserPresent.source = bean.popLoginBackground
    hasLastUser = true
    pageState.value = Pair(true, buildPageState(bean))
}
