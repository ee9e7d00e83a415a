/*
 * Holds a callback that logs a pause event, with the item's play key and both progress values,
 * under the TTVideoEngineMyLog tag.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import com.lib.common.ext.LogUtil
import com.ss.ttvideoengine.TTVideoEngine

internal val PauseLogger: (TTVideoEngine, VideoPlayItem?, Int, Int, Int) -> Unit =
    { _, item, _, maxProgress, curProgress ->
        LogUtil.log("视频发生了暂停${item?.getPlayKey()}，max progress ${maxProgress} curProgress${curProgress}", "TTVideoEngineMyLog")
    }
