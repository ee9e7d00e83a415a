package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import app.common.logWarn
import app.shortvideo.VideoPlayItem

/**
 * 停止
 */
internal fun ShortVideoActivity2.initTtPlayerStop(): (TTVideoEngine, VideoPlayItem?, Int, Int, Int) -> Unit = { engine, item, _, max, curr ->
    logWarn("视频发生了停止${item?.playKey}，max progress $max curProgress$curr", "TTVideoEngineMyLog")
}
