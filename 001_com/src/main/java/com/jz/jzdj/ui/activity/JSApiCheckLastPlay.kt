/*
 * Answers a web bridge call by resuming the saved last-played episode, or by opening the theater
 * tab when nothing was saved.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.router.RouterJump
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

fun WebviewJSBindHelper.checkLastPlay(handler: CompletionHandler<String>?) {
    val lastPlayInfo = LastPlayHelper.getLastPlayInfo()
    // No record: reply "go_theater" after navigating, or fail when no host activity is attached.
    if (lastPlayInfo == null) {
        hostActivity?.let {
            RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type)
            handler?.complete(JSBean.success("go_theater"))
        } ?: run {
            handler?.complete(JSBean.fail())
        }
        return
    }
    ShortVideoActivity2.start(
        theaterId = lastPlayInfo.theaterId,
        fromType = 17,
        theaterNum = lastPlayInfo.theaterNum,
        duration = lastPlayInfo.duration,
    )
    // Sent right after starting the player, without waiting for it to open.
    handler?.complete(JSBean.success("go_play"))
}
