/*
 * Holds a callback that logs a stop event, with the item's play key and both progress values,
 * under the TTVideoEngineMyLog tag.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.lib.common.ext.LogUtil
import com.ss.ttvideoengine.TTVideoEngine

internal val StopLogger: (TTVideoEngine, VideoPlayItem?, Int, Int, Int) -> Unit =
    { _, item, _, maxProgress, curProgress ->
        LogUtil.log("视频发生了停止${item?.getPlayKey()}，max progress ${maxProgress} curProgress${curProgress}", "TTVideoEngineMyLog")
    }
