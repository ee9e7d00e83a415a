/*
 * Disables the seek bar, starts ShortVideoActivity2 from the bean's fields, then pauses the
 * fragment player if it is still playing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.TTVideoEngine
import app.player.VideoFeedItem
import ui.logWarn

/**
 * 视频播放完成回调：打开短剧播放页。
 */
internal class VideoCompleteHandler(
    private val binding: ItemVideoPlayBinding,
    private val fragment: HotVideoListFragment,
) : ((TTVideoEngine, VideoFeedItem?) -> Unit) {

    override fun invoke(engine: TTVideoEngine, item: VideoFeedItem?) {
        // Nothing happens when the item or its recommendVideo is null.
        val bean = item?.recommendVideo ?: return

        binding.videoSeekBar.isEnabled = false
        logWarn("video complete", "TTVideoEngineMyLog")
        ShortVideoActivity2.start(
            bean.parent_id,
            40,
            bean.title,
            bean.material_id.toString(),
            if (bean.kind == 2) bean.num + 1 else 0,
        )
        if (fragment.player().isPlaying()) {
            fragment.player().pause()
        }
    }
}
