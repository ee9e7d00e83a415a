/*
 * Connects the barrage input dialog to the video fragment. Send and toggle clicks are logged
 * through ActionLogger under page_preferred_theater, keyed by the bean's parent_id. Reload
 * requests and draft text go to the fragment's view model, and dismissing the dialog resumes the
 * player.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType

internal class VideoBarrageInputCallback(
    private val bean: RecommendVideoBean,
    private val fragment: VideoFragment
) :
    BarrageInputDialog.InputCallback {
    override fun sendStat() {
        ActionLogger.report(
            "page_preferred_theater-send_danmu_button-click",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam("click", "action")
            putParam("", "page")
            putParam("theater", "parent_element_type")
            putParam(bean.parent_id, "parent_element_id")
            putParam("send_danmu_button", "element_id")
        }
    }

    override fun reloadBarrages() {
        fragment.viewModel.reloadBarrages()
    }

    override fun toggleStat() {
        ActionLogger.report(
            "page_preferred_theater-danmu_open_close_button-click",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_CLICK
        ) {
            putParam("click", "action")
            putParam("", "page")
            putParam("theater", "parent_element_type")
            putParam(bean.parent_id, "parent_element_id")
            putParam("danmu_open_close_button", "element_type")
            // The element id comes from the controller's state when this stat is sent, so it names
            // the state before or after the toggle depending on when the dialog calls toggleStat.
            putParam(
                if (fragment.barrageController.isOpen()) "danmu_open" else "danmu_close",
                "element_id"
            )
        }
    }

    override fun setDraftText(text: String) {
        fragment.viewModel.draftText = text
    }

    override fun onDismiss() {
        // Playback resumes here however the dialog was closed.
        fragment.resumePlayer()
    }
}
