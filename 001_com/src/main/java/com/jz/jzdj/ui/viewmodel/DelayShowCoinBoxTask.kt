/*
 * Waits out the bean's remaining seconds, then clears the view model's coin-box job and re-checks
 * the welfare tab mark.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.WelFareTabMarkBean
import kotlinx.coroutines.delay

internal class DelayShowCoinBoxTask(
    private val bean: WelFareTabMarkBean,
    private val model: MainViewModel,
) {

    suspend fun run() {
        val delaySeconds = bean.remain_secs
        // Seconds become milliseconds: 5 waits 5000 ms, and zero or negative does not wait.
        delay(delaySeconds * 1000L)
        // The job is cleared first, so the following check sees no pending job.
        model.coinBoxJob = null
        model.shouldShowTabWelfareMark()
    }
}
