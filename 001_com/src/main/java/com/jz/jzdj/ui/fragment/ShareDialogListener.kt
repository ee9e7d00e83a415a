/*
 * Handles the result of the share dialog for one video. Picking a platform logs a click with that
 * platform's event id and label. It then asks the view model to record the share and observes the
 * returned data with a LikeResultObserver tied to the current item binding. Cancelling only logs a
 * close event.
 */
package com.jz.jzdj.ui.fragment

import androidx.databinding.ViewDataBinding
import collection.LikeResultObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemFindHotVideosBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform

class ShareDialogListener(val fragment: HotVideoListFragment, val bean: RecommendVideoBean, val theaterId: Int, val theaterNumber: Int, val position: Int) : ShareDialog.ShareListener {

    override fun onShare(sharePlatform: SharePlatform) {
        // The binding is read at share time. If it is not an ItemFindHotVideosBinding, the method
        // returns before logging or sending the share request.
        val itemBinding: ViewDataBinding? = this.fragment.curItemBinding
        if (!(itemBinding is ItemFindHotVideosBinding)) {
            return
        }

        val eventId: String;
        val platformName: String;
        // Each branch assigns both vals: the event id used for reporting and a fixed label sent as
        // element_id.
        when (sharePlatform) {
            SharePlatform.WEI_XIN -> {
                platformName = "\u5fae\u4fe1";
                eventId = "pop_share_wechat";
            }
            SharePlatform.WEI_XIN_PYQ -> {
                platformName = "\u670b\u53cb\u5708";
                eventId = "pop_share_circle";
            }
        }
        ActionLogger.reportAction(eventId, "page_rank", ActionType.EVENT_TYPE_CLICK) { params ->
            params.putParam("click", "action")
            params.putParam("page_rank", "page")
            params.putParam("theater", "parent_element_type")
            params.putParam(this.theaterId, "parent_element_id")
            params.putParam("share_pop", "element_type")
            params.putParam(platformName, "element_id")
            params.putParam(this.theaterId, "theater_id")
            params.putParam(this.theaterNumber, "theater_number")
            params.putParam(this.theaterNumber, "element_args-parent_theater_number")
        }
        // The fragment is the lifecycle owner for the observation. The observer receives the bean,
        // position, binding, the observed data itself and the argument 1.
        val data = this.fragment.viewModel.share(this.bean.targetId, this.bean.kind)
        data.observe(this.fragment, LikeResultObserver(this.fragment, this.bean, this.position, itemBinding, data, 1))
    }

    /**
     * Cancelling sends no share request and only reports pop_share_cancel with the same theater id
     * and number.
     */
    override fun onCancel() {
        ActionLogger.reportAction("pop_share_cancel", "page_rank", ActionType.EVENT_TYPE_CLICK) { params ->
            params.putParam("click", "action")
            params.putParam("page_rank", "page")
            params.putParam("theater", "parent_element_type")
            params.putParam(this.theaterId, "parent_element_id")
            params.putParam("share_pop_close", "element_type")
            params.putParam(this.theaterNumber, "parent_theater_number")
            params.putParam(this.theaterId, "theater_id")
            params.putParam(this.theaterNumber, "theater_number")
            params.putParam(this.theaterNumber, "element_arg-parent_theater_number")
        }
    }
}
