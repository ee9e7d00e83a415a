/*
 * After a 300 ms delay, logs the expiry and shows the error code.
 */
package com.jz.jzdj.ui.activity.shortvideo

import kotlinx.coroutines.delay
import player.logMessage

internal suspend fun ShortVideoActivity2.initTtPlayerStall(code: Int) {
    delay(300L)
    "暂停检测到防盗链过期".logMessage()
    showErrorCode(false, code)
}
