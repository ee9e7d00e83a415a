/*
 * Maps every item, whatever its model or position, to the single hot video item layout.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.xydj.R
import app.shortvideo.VideoPlayItem

internal object ItemTypeProvider : (VideoPlayItem, Int) -> Int {
    override fun invoke(model: VideoPlayItem, position: Int): Int {
        return R.layout.item_find_hot_videos
    }

}
