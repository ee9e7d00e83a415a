package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.SignInWelfareRepository

/** 拉取福利 Tab 角标 */
internal suspend fun MainViewModel.loadTabWelfareMark() {
    val bean = SignInWelfareRepository.fetchBoxInfo().await()
    dragViewVisible.value = bean.show && bean.open
    // Cancel the earlier job first so each load starts with no pending countdown.
    this.delayCoinBoxJob?.cancel()
    this.delayCoinBoxJob = null
    if (bean.show && !bean.open && bean.remain_secs > 0) {
        launchDelayCoinBox(this@loadTabWelfareMark,bean)
    }
}
