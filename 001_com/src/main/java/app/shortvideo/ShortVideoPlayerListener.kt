/*
 * Forwards player events to the activity: a locked-episode click opens the VIP purchase flow,
 * completion scrolls onward, and an ad click shows a locked-video ad.
 */
package app.shortvideo

import android.view.View
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import player.PlayerCallback

internal class ShortVideoPlayerListener(
    private val activity: ShortVideoActivity2,
) : PlayerCallback {
    override fun onLockedClick(view: View) {
        // Locked clicks do nothing while canClickOpenVip is false.
        if (activity.canClickOpenVip) {
            activity.startOpenVipClickTimer()
            activity.vipFromType = 4
            val viewModel = activity.viewModel
            viewModel.loadVipGoods()
        }
    }

    override fun onComplete() {
        activity.scrollToPlayableItem()
    }

    override fun onAdClick(view: View) {
        activity.showGroMoreAd(PlayPageFromType.VIDEO_LOCKED)
    }
}
