/*
 * Fetches the welfare popup data, records the current user with no previous user, and publishes
 * the built page state through result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.User

private suspend fun TodayTaskViewModel.loadTodayTask() {
    val bean = SignInWelfareRepository.fetchWelfarePop().await()
    currentUser = User.get()
    hasLastUser = false
    DeliveryUserPresent.source = bean.popLoginBackground
    result.value = buildPageState(bean)
}
