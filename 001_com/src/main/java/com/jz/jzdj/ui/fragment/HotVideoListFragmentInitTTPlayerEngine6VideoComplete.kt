/*
 * Runs when the engine finishes a video. It disables seeking, logs the event, opens the play
 * detail for the item's theater with source 40, and hides the barrage if it is showing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.PlayItem
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.ext.LogUtil
import com.ss.ttvideoengine.TTVideoEngine

class HotVideoListFragmentInitTTPlayerEngine6VideoComplete(
    private val videoPlayBinding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment
) : (TTVideoEngine, PlayItem?) -> Unit {
    override fun invoke(engine: TTVideoEngine, item: PlayItem?) {
        // An item without a bean stops here, so the seek bar stays enabled and no detail page
        // opens.
        val bean = item?.bean ?: return
        videoPlayBinding.seekBar.isEnabled = false
        LogUtil.log("video complete", "TTVideoEngineMyLog")
        // Kind 2 opens at the item's number plus one, so num 3 gives 4; every other kind passes 0.
        ShortVideoActivity2.openPlayDetail(bean.parent_id, 40, bean.title, bean.material_id.toString(), if (bean.kind == 2) bean.num + 1 else 0)
        if (HotVideoListFragment.getBarrageController(fragment).isShowing) {
            HotVideoListFragment.getBarrageController(fragment).hide()
        }
    }
}
