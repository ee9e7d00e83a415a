/*
 * Converts a watch-history entry into a LastPlayInfo, mapping vid to theaterId and dramaNum to
 * theaterNum.
 */
package model.lastplay

import com.jz.jzdj.app.presenter.VideoWatchPresent

/** 将观看信息转换为 Model，无效时返回 null */
fun toLastPlayInfo(historyPresent: VideoWatchPresent.WatchDramaInfo): LastPlayInfo? =
    if (historyPresent.vid == 0 || historyPresent.dramaId == 0 || historyPresent.dramaNum == 0)
        /**
         * A zero vid, dramaId or dramaNum yields null, while a zero duration or totalNum is still
         * accepted.
         */
        null
    else LastPlayInfo(
        theaterId = historyPresent.vid,
        dramaId = historyPresent.dramaId,
        cover = historyPresent.img,
        dramaTitle = historyPresent.videoName,
        theaterNum = historyPresent.dramaNum,
        duration = historyPresent.duration,
        totalNum = historyPresent.totalNum
    )
