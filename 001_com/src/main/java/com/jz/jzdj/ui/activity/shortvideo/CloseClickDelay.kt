/*
 * After ten seconds, shows the bottom ad and clears isClosing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay

private suspend fun ShortVideoActivity2.closeClickDelay() {
    delay(10 * 1000L)
    showBottomAd()
    isClosing = false
}
