package com.jz.jzdj.ui.activity.young

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoItem
import com.lib.common.ext.LogUtil
import com.ss.ttvideoengine.TTVideoEngine

/**
 * Logs the item tag and the max and current progress. The engine and the third Int are ignored.
 */
internal val PauseProgressLogger: (TTVideoEngine, ShortVideoItem?, Int, Int, Int) -> Unit =
    { _: TTVideoEngine, item: ShortVideoItem?, _: Int, maxProgress: Int, curProgress: Int ->
        LogUtil.log(
            "视频发生了暂停${item?.itemTag()}，max progress $maxProgress curProgress$curProgress",
            "TTVideoEngineMyLog"
        )
    }
