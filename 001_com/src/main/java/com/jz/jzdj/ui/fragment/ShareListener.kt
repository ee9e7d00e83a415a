/*
 * Handles the outcome of a ShareDialog for one theater. Each platform choice or cancel is logged
 * through ActionLogger on page_preferred_theater. A chosen platform also starts a share request,
 * and its LiveData result is passed back to the fragment. The view model, lifecycle owner and
 * onShareResult are all reached through the held VideoFragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform

class ShareListener(
  private val fragment: VideoFragment,
  private val bean: RecommendVideoBean,
  private val theaterId: Int,
  private val theaterNumber: Int,
  private val position: Int
) : ShareDialog.ShareListener {
  override fun onShare(sharePlatform: SharePlatform) {
    // If the current binding is not the recommend V2 holder, nothing is logged or shared.
    val binding =
          fragment.currBinding as? HolderPlayVideoRecommendV2Binding ?: return
    val entry: String
    val act: String
    // Both vals are assigned in every branch, so a new SharePlatform entry would need its own
    // branch here.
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
      putParam("click", "action")
      putParam(
        "page_preferred_theater", "page"
      )
      putParam("theater", "parent_element_type")
      putParam(theaterId, "parent_element_id")
      putParam("share_pop", "element_type")
      putParam(entry, "element_id")
      putParam(theaterId, "theater_id")
      putParam(theaterNumber, "theater_number")
      putParam(theaterNumber, "element_args-parent_theater_number")
    }
    val data = fragment.viewModel.shareTheater(bean.getTargetId(), bean.getKind())
    // The fragment is the lifecycle owner, and both the observed LiveData and each emitted value
    // go to onShareResult.
    data.observe(
      fragment,
      { fragment.onShareResult(bean, position, data, it) }
    )
  }

  override fun onCancel() {
    ActionLogger.reportAction(
      "pop_share_cancel", "page_preferred_theater", ActionType.EVENT_TYPE_CLICK
    ) {
      putParam("click", "action")
      putParam(
        "page_preferred_theater", "page"
      )
      putParam("theater", "parent_element_type")
      putParam(theaterId, "parent_element_id")
      putParam("share_pop_close", "element_type")
      putParam(theaterNumber, "parent_theater_number")
      putParam(theaterId, "theater_id")
      putParam(theaterNumber, "theater_number")
      putParam(theaterNumber, "element_arg-parent_theater_number")
    }
  }
}
