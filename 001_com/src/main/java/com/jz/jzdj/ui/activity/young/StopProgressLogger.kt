package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoItem
import com.lib.common.ext.LogUtil
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Same output as PauseProgressLogger but for a stop. The engine and the third Int are ignored.
 */
internal val StopProgressLogger: (TTVideoEngine, ShortVideoItem?, Int, Int, Int) -> Unit =
    { _: TTVideoEngine, item: ShortVideoItem?, _: Int, maxProgress: Int, curProgress: Int ->
        LogUtil.log(
            "视频发生了停止${item?.itemTag()}，max progress $maxProgress curProgress$curProgress",
            "TTVideoEngineMyLog"
        )
    }
