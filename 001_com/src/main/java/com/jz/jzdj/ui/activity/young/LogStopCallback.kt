/*
 * Player stop callback that writes a warning log under the TTVideoEngineMyLog tag. The log holds
 * the item's play key, duration and current progress.
 */
package com.jz.jzdj.ui.activity.young

import app.common.logWarn
import com.ss.ttvideoengine.TTVideoEngine
import app.shortvideo.VideoPlayItem

internal object LogStopCallback : (TTVideoEngine, VideoPlayItem?, Int, Int, Int) -> Unit {
    override fun invoke(
        engine: TTVideoEngine,
        item: VideoPlayItem?,
        pos: Int,
        duration: Int,
        progress: Int
    ) {
        // A null item puts the text "null" in place of the play key.
        logWarn("视频发生了停止${item?.getPlayKey()}，max progress $duration curProgress$progress", "TTVideoEngineMyLog")
    }
}
