/*
 * Loads like loadTodayTask but through fetchWelfarePopV2: sets currentUser, clears hasLastUser,
 * shares the login background and posts the page state to result.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.presenter.DeliveryUserPresent
import com.jz.jzdj.data.repository.SignInWelfareRepository
import com.lib.base_module.User

private suspend fun TodayTaskViewModel.loadTodayTaskV2() {
    val bean = SignInWelfareRepository.fetchWelfarePopV2().await()
    currentUser = User.get()
    hasLastUser = false
    DeliveryUserPresent.source = bean.popLoginBackground
    result.value = buildPageState(bean)
}
