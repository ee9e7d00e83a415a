/*
 * Waits remain_secs seconds (5 gives 5000 ms), clears coinBoxJob, then re-checks the welfare tab
 * mark.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.WelFareTabMarkBean
import kotlinx.coroutines.delay

internal suspend fun MainViewModel.delayShowCoinBox(welFareTabMarkBean: WelFareTabMarkBean) {
    delay(welFareTabMarkBean.remain_secs * 1000L)
    coinBoxJob = null
    shouldShowTabWelfareMark()
}
