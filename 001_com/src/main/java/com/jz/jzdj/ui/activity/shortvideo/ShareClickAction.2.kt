/*
 * On tap, passes the bean and the holder's position at tap time to the adapter's onShareClick.
 * Nothing happens when that callback is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.RecommendVideoBean

internal class ShareClickAction(
    private val adapter: VideoHotListAdapter,
    private val bean: RecommendVideoBean?,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onShareClick?.invoke(bean, holder.modelPosition)

    }
}
