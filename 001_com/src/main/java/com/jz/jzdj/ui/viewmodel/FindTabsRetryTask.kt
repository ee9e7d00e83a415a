/*
 * Retries the find-page top tabs config after a one-second pause, sharing a counter across
 * attempts and passing the new attempt number.
 */
package com.jz.jzdj.ui.viewmodel

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal class FindTabsRetryTask(
    private val counter: Ref.IntRef,
    private val model: MainViewModel,
) {

    suspend fun run() {
        // Counts 0, 1 and 2 proceed, so there are at most three retries.
        if (counter.element >= 3) {
            return
        }
        delay(1000)
        counter.element += 1
        model.getPageFindTopTabsConfig(counter.element)
    }
}
