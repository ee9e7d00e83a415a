/*
 * The V2 counterpart of refreshTodayTaskByLoginAfter: fetches through fetchWelfarePopV2, stores
 * lastUser, sets hasLastUser and posts the page state paired with true.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.User

private suspend fun TodayTaskViewModel.refreshTodayTaskByLoginAfterV2() {
    val bean = SignInWelfareRepository.fetchWelfarePopV2().await()
    lastUser = User.get()
    DeliveryUserPresent.source = bean.popLoginBackground
    hasLastUser = true
    pageState.value = Pair(true, buildPageState(bean))
}
