/*
 * On tap, passes the possibly null bean to the adapter's onLookClick. Nothing runs when that
 * callback is unset.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.data.response.RecommendVideoBean

internal class LookClickAction(
    private val adapter: VideoHotListAdapter,
    private val bean: RecommendVideoBean?
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.onLookClick?.invoke(bean)
    }
}
