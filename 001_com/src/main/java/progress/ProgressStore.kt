package progress

import app.player.AppTrackLog

/** The load trace of the play page's draw-ad cache (written from its caller, VideoDetailDrawFeedCacheHelper). */
object ProgressStore {
    fun onDrawFeedAdLoaded() = AppTrackLog.logTrack("draw feed ad loaded")
}
