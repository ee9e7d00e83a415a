/*
 * Handles a tap on an episode item. It logs the click, then, only when the dialog has a listener,
 * dismisses the dialog and hands the item's model position and bean to onEpisodeSelected.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterDetailItemBean

// Chapter episode click listener
internal class ChapterEpisodeClickListener(
    private val dialog: NewVideoDialog,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        this.onTheaterEpisodeClick(holder, position);
    }

    fun onTheaterEpisodeClick(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // Throws ClassCastException if the row's model is not a TheaterDetailItemBean.
        val bean = holder.getModel<Any?>() as TheaterDetailItemBean;
        ActionLogger.reportAction("pop_episode_choose_click_episode_item", PageSourceManager.getPageSourceOrDefault(""));
        if (this.dialog.getListener() != null) {
            this.dialog.dismiss();

            // The listener is read again after dismiss, so one cleared during dismiss gets no
            // callback.
            val listener = this.dialog.getListener();
            if (listener != null) {
                // holder.modelPosition is passed, not the index argument.
                listener.onEpisodeSelected(holder.modelPosition, bean);
            }
        }
    }
}
