/*
 * Handles a tap on a recommended-theater item by passing its JumpTheaterItemBean to the listener's
 * onJumpTheater. Unlike the episode click, it neither logs nor dismisses. Without a listener
 * nothing happens.
 */
package com.jz.jzdj.ui.dialog

import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.JumpTheaterItemBean

// Chapter jump click listener
internal class ChapterJumpClickListener(
    private val dialog: NewVideoDialog,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        this.onJumpTheaterClick(holder, position);
    }

    fun onJumpTheaterClick(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // Throws ClassCastException for a model of another type.
        val bean = holder.getModel<Any?>() as JumpTheaterItemBean;
        val listener = this.dialog.getListener();
        if (listener != null) {
            listener.onJumpTheater(bean);
        }
    }
}
