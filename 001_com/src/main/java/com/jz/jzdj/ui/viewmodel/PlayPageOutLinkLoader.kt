/*
 * Suspends while the out-link receiver handles the play-page link type.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType

internal class PlayPageOutLinkLoader {
    suspend fun load() {
        OutLinkReceiver.handleSuspend(OutLinkType.PLAY_PAGE)
    }
}
