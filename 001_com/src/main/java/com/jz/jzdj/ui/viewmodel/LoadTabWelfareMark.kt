/*
 * Refreshes the welfare tab coin mark from the box info and restarts the box countdown when the
 * box is shown but not yet open.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository

/** 拉取福利 Tab 角标 */
internal suspend fun MainViewModel.loadTabWelfareMark() {
    val bean = SignInWelfareRepository.fetchBoxInfo().await()
    tabCoinVisibleLive.value = bean.show && bean.open
    this.coinBoxJob?.cancel()
    this.coinBoxJob = null
    if (bean.show && !bean.open && bean.remain_secs > 0) {
        delayShowCoinBox(bean)
    }
}
