/*
 * Handles a tap on the episode chooser by reporting a click event and then showing the episode
 * dialog. The dialog is built once and kept on the activity for reuse. Nothing happens at all when
 * the detail bean is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.dialog.NewVideoDialog

internal class EpisodesAction(private val activity: ShortVideoActivity2) :
    (TheaterDetailBean?, TheaterDetailItemBean?, Int) -> Unit {

    override fun invoke(
        bean: TheaterDetailBean?,
        beanItem: TheaterDetailItemBean?,
        position: Int,
    ) {
        bean?.run {
            activity.run {
                val logAction = EpisodesLogAction(activity,beanItem)
                ActionLogger.reportAction(
                    "page_drama_detail_click_episodes",
                    "page_drama_detail",
                    ActionType.EVENT_TYPE_CLICK,
                    logAction
                )
                // The dialog is created lazily from theaterDetail, which must be non-null at that
                // moment or the call throws.
                if (newVideoDialog == null) {
                    newVideoDialog = NewVideoDialog(
                        activity,
                        theaterDetail!!
                    )
                }
                // The listener is set again on every tap, also on a reused dialog.
                newVideoDialog?.setDetailListener(VideoDialogActionListener(activity))
                // Skips showing while the activity is finishing or destroyed, so no window is
                // opened on a screen that is going away.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    newVideoDialog?.show()
                }
            }
        }
    }
}
