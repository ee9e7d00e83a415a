/*
 * A stop callback for the player that logs the play key and the max and current progress under the
 * TTVideoEngineMyLog tag, ignoring the engine and the third Int.
 */
package com.jz.jzdj.ui.activity.young

import app.shortvideo.VideoPlayItem
import com.lib.common.ext.LogUtil
import com.ss.ttvideoengine.TTVideoEngine

internal val StopProgressLogger: (TTVideoEngine, VideoPlayItem?, Int, Int, Int) -> Unit =
    { _: TTVideoEngine, item: VideoPlayItem?, _: Int, maxProgress: Int, curProgress: Int ->
        LogUtil.log(
            "视频发生了停止${item?.getPlayKey()}，max progress $maxProgress curProgress$curProgress",
            "TTVideoEngineMyLog"
        )
    }
