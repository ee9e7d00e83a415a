package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import observer.ShareObserver

/**
 * Handles the share dialog result: reports the chosen platform or the cancel, and on share fetches
 * and observes the share info.
 */
class ShareListener(
  private val fragment: VideoFragment,
  private val bean: RecommendVideoBean,
  private val theaterId: Int,
  private val theaterNumber: Int,
  private val position: Int
) : ShareDialog.OnShareListener {
  override fun onShare(sharePlatform: SharePlatform) {
    // If the current item is not a recommend holder, the share is dropped before anything is
    // reported.
    val binding =
          fragment.currentItemBinding as? HolderPlayVideoRecommendBinding ?: return
    val entry: String
    val act: String
    // Both vals must be assigned in every branch, so a new SharePlatform value needs its own
    // branch.
    when (sharePlatform) {
      SharePlatform.WEI_XIN -> {
        act = "pop_share_wechat"
        entry = "微信"
      }

      SharePlatform.WEI_XIN_PYQ -> {
        act = "pop_share_circle"
        entry = "朋友圈"
      }
    }
    ActionLogger.reportAction(
      act, "page_preferred_theater", ActionType.EVENT_TYPE_CLICK
    ) {
      it.putParam("click", "action")
      it.putParam(
        "page_preferred_theater", "page"
      )
      it.putParam("theater", "parent_element_type")
      it.putParam(theaterId, "parent_element_id")
      it.putParam("share_pop", "element_type")
      it.putParam(entry, "element_id")
      it.putParam(theaterId, "theater_id")
      it.putParam(theaterNumber, "theater_number")
      it.putParam(theaterNumber, "element_args-parent_theater_number")
    }
    val data = fragment.viewModel.getShareInfo(bean.targetId, bean.kind)
    // The fragment is the lifecycle owner, so results stop arriving once the fragment is
    // destroyed.
    data.observe(
      fragment,
      ShareObserver(fragment, bean, position, binding, data)
    )
  }

  override fun onCancel() {
    ActionLogger.reportAction(
      "pop_share_cancel", "page_preferred_theater", ActionType.EVENT_TYPE_CLICK
    ) {
      it.putParam("click", "action")
      it.putParam(
        "page_preferred_theater", "page"
      )
      it.putParam("theater", "parent_element_type")
      it.putParam(theaterId, "parent_element_id")
      it.putParam("share_pop_close", "element_type")
      it.putParam(theaterNumber, "parent_theater_number")
      it.putParam(theaterId, "theater_id")
      it.putParam(theaterNumber, "theater_number")
      it.putParam(theaterNumber, "element_arg-parent_theater_number")
    }
  }
}
