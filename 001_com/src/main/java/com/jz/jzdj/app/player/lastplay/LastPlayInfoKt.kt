/*
 * Converts a watch record into a LastPlayInfo, or returns null when the record is unusable.
 */
package com.jz.jzdj.app.player.lastplay

import com.jz.jzdj.app.presenter.VideoWatchPresent

fun VideoWatchPresent.WatchDramaInfo.toLastPlayInfo(): LastPlayInfo? {
    // A zero in any of these three fields rejects the record; for example, dramaNum 0 yields null
    // even with valid ids.
    if (vid == 0 || dramaId == 0 || dramaNum == 0) {
        return null
    }
    // vid maps to theaterId, dramaNum to theaterNum, videoName to dramaTitle and img to cover.
    return LastPlayInfo(
        theaterId = vid,
        dramaId = dramaId,
        duration = duration,
        dramaTitle = videoName,
        cover = img,
        theaterNum = dramaNum,
        totalNum = totalNum
    )
}
