/*
 * Handles two actions from the recommendation overlay in the video feed. Dismissing scrolls the
 * feed one item past the fragment's current position. Continuing logs a click event and then opens
 * the play-detail page for the chosen bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter
import app.log.PageSourceManager

class VideoFragmentActionListener(
    private val fragment: VideoFragment
) : VideoRecommendAdapter.ActionListener {

    /**
     * The binding is cast to FragmentVideoBinding before scrolling to currentPosition + 1.
     */
    override fun onDismiss() {
        (fragment.binding as FragmentVideoBinding).recyclerView.smoothScrollToPosition(fragment.currentPosition + 1)
    }

    override fun onContinueClick(bean: RecommendVideoBean) {
        ActionLogger.reportAction(
            "pop_drama_end_click",
            "page_preferred_theater",
            ActionType.EVENT_TYPE_CLICK
        ) {
            // The logged params come from the fragment's current bean, not the clicked one; when
            // currentBean is null, none of these params are added.
            fragment.currentBean?.apply {
                putParam(parent_id, "theater_id")
                putParam(num, "theater_number")
                putParam("show", "action")
                putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
                putParam("theater", "parent_element_type")
                putParam(parent_id, "parent_element_id")
                putParam("theater_end_continute_play", "element_id")
                putParam(num, "parent_theater_number")
            }
        }
        // A bean of kind 2 starts at the episode after its num (num 5 gives index 6); any other
        // kind passes 0.
        val index = if (bean.kind == 2) {
            bean.num + 1
        } else {
            0
        }
        // A num of 0 selects type 2; any other num selects type 1.
        val type = if (bean.num == 0) {
            2
        } else {
            1
        }
        ShortVideoActivity2.jumpToPlayDetailPage(
            bean.parent_id,
            type,
            bean.title,
            bean.material_id.toString(),
            index
        )
    }
}
