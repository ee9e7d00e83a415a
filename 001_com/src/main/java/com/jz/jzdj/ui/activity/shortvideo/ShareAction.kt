/*
 * Handles a share tap. It always reports the click, and for a non-null item it also reports the
 * share-popup show event and opens a new ShareDialog filled from the activity's theater detail.
 * The listener receives the item plus the same parent id and episode number used in both log
 * events.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.share.ShareDataBean
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.model.ShareOtherData

internal class ShareAction(private val activity: ShortVideoActivity2) :
    (TheaterDetailItemBean?, Int) -> Unit {
    override fun invoke(bean: TheaterDetailItemBean?, id: Int) {
        activity.run {
            // With a null item both values fall back to 0, and only the click event is sent.
            val parentId = bean?.parent_id ?: 0
            val num = bean?.num ?: 0
            val logAction = ShareClickAction(activity, parentId, num)
            ActionLogger.reportAction(
                "page_drama_detail_click_share",
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK,
                logAction
            )
            if (bean != null) {
                val shareLogAction = ShareShowAction(activity, parentId, num)
                ActionLogger.reportAction(
                    "share_pop_view",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_SHOW,
                    shareLogAction
                )
                val shareDialog = ShareDialog()
                // Each share field comes from theaterDetail and may be null when no detail is
                // loaded; the item's own ids go into ShareOtherData.
                val shareData = ShareDataBean(
                    theaterDetail?.share_url,
                    theaterDetail?.share_title,
                    theaterDetail?.share_introduction,
                    theaterDetail?.share_cover,
                    ShareOtherData(bean.parent_id, bean.num)
                )
                shareDialog.setShareData(shareData)
                shareDialog.setFrom("from_player")
                shareDialog.setShareListener(ShortVideoShareListener(activity, bean, parentId, num))
                shareDialog.show(supportFragmentManager, "ShareDialog")
            }
        }
    }
}
