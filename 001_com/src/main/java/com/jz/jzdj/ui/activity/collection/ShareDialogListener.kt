/*
 * Handles the share dialog's callbacks. When a platform is chosen, it logs a WeChat or Moments
 * click event and then observes the like result for the shared item. On cancel it only logs a
 * close event. The item binding comes from the activity's current item.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import observer.TheaterLikeObserver

class ShareDialogListener(
    private val activity: VideoCollectionDetailsActivity,
    private val bean: RecommendVideoBean,
    private val theaterId: Int,
    private val theaterNumber: Int,
    private val position: Int
) : ShareDialog.Listener {

    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        // If the current item binding is missing or of another type, the method returns before any
        // logging or observing.
        val adapter =
            activity.curItemBinding as? ItemCollectionDetailVideosBinding ?: return
        // Platforms other than WEI_XIN and WEI_XIN_PYQ log nothing but still reach the like
        // observer below.
        when (sharePlatform) {
            SharePlatform.WEI_XIN -> ActionLogger.reportAction(
                "pop_share_wechat",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK,
                ShareWeChatAction(activity, theaterId, theaterNumber)
            )

            SharePlatform.WEI_XIN_PYQ -> ActionLogger.reportAction(
                "pop_share_circle",
                "theater_collection_feed",
                ActionType.EVENT_TYPE_CLICK,
                ShareMomentsAction(activity, theaterId, theaterNumber)
            )

            else -> {}
        }
        // The like LiveData for the bean's targetId and kind is observed with the activity as
        // lifecycle owner, so delivery follows the activity's lifecycle. The same LiveData, the
        // binding and the position are handed to TheaterLikeObserver.
        val likeTheaterData = activity.viewModel.likeLiveData(bean.targetId, bean.kind)
        likeTheaterData.observe(
            activity,
            TheaterLikeObserver(
                activity,
                bean,
                position,
                adapter,
                likeTheaterData,
                0
            )
        )
    }

    /**
     * Cancelling only reports the close event and leaves the like state untouched.
     */
    override fun onCancel() {
        ActionLogger.reportAction(
            "pop_share_cancel",
            "theater_collection_feed",
            ActionType.EVENT_TYPE_CLICK,
            ShareCancelAction(activity, theaterId, theaterNumber)
        )
    }

}
