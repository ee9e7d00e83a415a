/*
 * Behaves exactly like ShareClickAction, so a tap on the share count reaches the same onShareClick
 * with the bean and the current position.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean

internal class ShareCountClickAction(
    private val adapter: VideoHotListAdapter,
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onShareClick?.invoke(bean, holder.modelPosition)

    }
}
