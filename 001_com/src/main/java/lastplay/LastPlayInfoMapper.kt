package lastplay

import com.jz.jzdj.app.presenter.VideoWatchPresent

/**
 * 将 WatchDramaInfo 转换为 LastPlayInfo
 *
 * @return LastPlayInfo 实例，若 vid、dramaId 或 dramaNum 为 0 则返回 null
 */
fun VideoWatchPresent.WatchDramaInfo.toLastPlayInfo(): LastPlayInfo? {
    // A zero in vid, dramaId or dramaNum means there is no record to resume, so null is returned.
    // Duration and totalNum may still be 0.
    return if (this.vid != 0 && this.dramaId != 0 && this.dramaNum != 0) {
        LastPlayInfo(
            theaterId = this.vid,
            dramaId = this.dramaId,
            duration = this.duration,
            dramaTitle = this.videoName,
            cover = this.img,
            theaterNum = this.dramaNum,
            totalNum = this.totalNum
        )
    } else {
        null
    }
}
