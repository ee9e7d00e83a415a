package com.jz.jzdj.ui.activity.shortvideo

import com.ss.ttvideoengine.TTVideoEngine
import app.common.logWarn
import app.shortvideo.VideoPlayItem

/**
 * 暂停
 */
internal fun ShortVideoActivity2.initTtPlayerPause(): (TTVideoEngine, VideoPlayItem?, Int, Int, Int) -> Unit = { engine, item, _, max, curr ->
    logWarn("视频发生了暂停${item?.getPlayKey()}，max progress $max curProgress$curr", "TTVideoEngineMyLog")
}
