/*
 * Waits two seconds in the coroutine, then calls clearState with null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

suspend fun ShortVideoActivity2.clearStateAfterDelay() {
    delay(2 * 1000)
    clearState(null)
}
